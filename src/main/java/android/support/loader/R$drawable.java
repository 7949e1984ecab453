/*
 * Notification drawable IDs for the loader package, exposed as public static final ints with no
 * methods; code reads a field and hands its value to APIs taking a drawable resource ID.
 */
package android.support.loader;

public final class R$drawable {
    /**
     * The two template icon IDs sit apart from the consecutive block of background IDs below.
     */
    public static final int notification_template_icon_bg = 0x7f02009f;
    public static final int notification_template_icon_low_bg = 0x7f0200a0;
    public static final int notification_bg = 0x7f020066;
    public static final int notification_bg_low = 0x7f020067;
    public static final int notification_bg_low_normal = 0x7f020068;
    public static final int notification_bg_low_pressed = 0x7f020069;
    public static final int notification_bg_normal = 0x7f02006a;
    public static final int notification_bg_normal_pressed = 0x7f02006b;
    public static final int notification_icon_background = 0x7f02006c;
    public static final int notification_tile_bg = 0x7f02006d;
    public static final int notify_panel_notification_icon_bg = 0x7f02006e;
    public static final int notification_action_background = 0x7f020065;
}
