/*
 * getCurrentTarget always returns the fixed string "fabric" and does no lookup at runtime.
 */
package architectury_inject_multi_arrow_effects_common_8e643865fb18451e9be0c0ff01264169_9010cbb1205ed9dff64252d743ee9edc7bd60d2a593ff67aadbaf459ae2ad2bemultiarroweffectscommon100devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
