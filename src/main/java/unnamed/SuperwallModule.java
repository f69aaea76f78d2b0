/*
 * Named SDK areas plus ALL, each with an integer code equal to its declared position, from 0 to
 * 21.
 */
package unnamed;

public enum SuperwallModule {
    LOCALIZATION_MANAGER(0),
    BOUNCE_BUTTON(1),
    CORE_DATA(2),
    CONFIG_MANAGER(3),
    IDENTITY_MANAGER(4),
    DEBUG_MANAGER(5),
    DEBUG_VIEW_CONTROLLER(6),
    LOCALIZATION_VIEW_CONTROLLER(7),
    GAME_CONTROLLER_MANAGER(8),
    DEVICE(9),
    NETWORK(10),
    PAYWALL_EVENTS(11),
    PRODUCTS_MANAGER(12),
    STORE_KIT_MANAGER(13),
    PLACEMENTS(14),
    RECEIPTS(15),
    SUPERWALL_CORE(16),
    PAYWALL_PRESENTATION(17),
    TRANSACTIONS(18),
    PAYWALL_VIEW_CONTROLLER(19),
    CACHE(20),
    /**
     * ALL comes last with code 21. Adding a constant before it would shift the ordinals, but the
     * explicit codes stay as written.
     */
    ALL(21);

    public final int code;

    SuperwallModule(int code) {
        this.code = code;
    }
}
