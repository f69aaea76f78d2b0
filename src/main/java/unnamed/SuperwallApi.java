/*
 * Interface for the SDK-facing operations: configuration, user identity and attributes, placement
 * registration, preloading, restoring purchases, subscription and entitlement state, paywall
 * control, and log level and locale settings.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

public interface SuperwallApi {
    /**
     * Interface fields are implicitly static and final, so every implementation sees this one
     * SharedStoreHolder instance.
     */
    SharedStoreHolder sharedStoreHolder = SharedStoreHolder.INSTANCE;

    /**
     * Asynchronous calls such as configure, restorePurchases and registerPlacement report through
     * their Function1 argument instead of a return value.
     */
    void configure(String apiKey, Title purchaseController, FeatureFlags options, Body completion, Function1 activityProvider);

    void confirmAllAssignments(Function1 completion);

    void dismiss();

    /**
     * Returns one of the three ConfigurationStatus values, PENDING, CONFIGURED or FAILED.
     */
    ConfigurationStatus getConfigurationStatus();

    PEntitlementsState getEntitlements();

    boolean getIsConfigured();

    boolean getIsInitialized();

    boolean getIsLoggedIn();

    boolean getIsPaywallPresented();

    ConfigPayload getLatestPaywallInfo();

    String getLocaleIdentifier();

    String getLogLevel();

    SubscriptionStatus getSubscriptionStatus();

    Map getUserAttributes();

    String getUserId();

    /**
     * Returns a boolean at once, unlike the calls that report through a Function1.
     */
    boolean handleDeepLink(String url);

    void identify(String userId, Bookmarked options);

    void preloadAllPaywalls();

    void preloadPaywallsForPlacements(List placements);

    void registerPlacement(String event, Map params, PaywallPresentationHandler paywallOverrides, Subtitle uncaughtExceptionHandler, Function1 completion);

    void reset();

    void restorePurchases(Function1 completion);

    void setDelegate(boolean hasDelegate);

    void setLocaleIdentifier(String localeId);

    /**
     * The level travels here as a String, while LoggingConfig uses the PLogLevel enum.
     */
    void setLogLevel(String level);

    /**
     * Takes the same SubscriptionStatus type that getSubscriptionStatus returns, e.g. an
     * ActiveSubscriptionStatus with its entitlements.
     */
    void setSubscriptionStatus(SubscriptionStatus status);

    void setUserAttributes(Map attributes);

    void togglePaywallSpinner(boolean isHidden);
}
