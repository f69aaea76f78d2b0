// Stand-in for the paywall SDK's paywall (a billing service, not rebuilt here).
package com.superwall.sdk.models.paywall;

/**
 * Empty here, unlike the SDK's paywall, which carries its data.
 */
public class Paywall {
}
