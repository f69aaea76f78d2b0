// Stand-in for the paywall SDK's product template (a billing service, not rebuilt here).
package com.superwall.sdk.paywall.view_controller.web_view.templating.models;

/**
 * Empty here, unlike the SDK's template, which holds fields.
 */
public class ProductTemplate {
}
