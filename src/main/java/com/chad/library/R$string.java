/*
 * Maps string resource names to integer identifiers through public static final int fields, read
 * the same way as the layout ids in this package. Nothing here changes or is computed, and the
 * class exists only to be read.
 */
package com.chad.library;

/**
 * As with the layout ids, these values are inlined into reading classes at compile time, so
 * editing one needs a rebuild of every user.
 */
public final class R$string {
    public static final int abc_action_bar_home_description = 2131886104;
    public static final int abc_action_bar_up_description = 2131886105;
    public static final int abc_action_menu_overflow_description = 2131886106;
    public static final int abc_action_mode_done = 2131886107;
    public static final int abc_activity_chooser_view_see_all = 2131886108;
    public static final int abc_activitychooserview_choose_application = 2131886109;
    public static final int abc_capital_off = 2131886110;
    public static final int abc_capital_on = 2131886111;
    public static final int abc_menu_alt_shortcut_label = 2131886112;
    public static final int abc_menu_ctrl_shortcut_label = 2131886113;
    public static final int abc_menu_delete_shortcut_label = 2131886114;
    public static final int abc_menu_enter_shortcut_label = 2131886115;
    public static final int abc_menu_function_shortcut_label = 2131886116;
    public static final int abc_menu_meta_shortcut_label = 2131886117;
    public static final int abc_menu_shift_shortcut_label = 2131886118;
    public static final int abc_menu_space_shortcut_label = 2131886119;
    public static final int abc_menu_sym_shortcut_label = 2131886120;
    public static final int abc_prepend_shortcut_label = 2131886121;
    public static final int abc_search_hint = 2131886122;
    public static final int abc_searchview_description_clear = 2131886123;
    public static final int abc_searchview_description_query = 2131886124;
    public static final int abc_searchview_description_search = 2131886125;
    public static final int abc_searchview_description_submit = 2131886126;
    public static final int abc_searchview_description_voice = 2131886127;
    public static final int abc_shareactionprovider_share_with = 2131886128;
    public static final int abc_shareactionprovider_share_with_application = 2131886129;
    public static final int abc_toolbar_collapse_description = 2131886130;
    /**
     * The four brvah entries hold consecutive values from 2131886183 to 2131886186, one for each
     * of the load states they name.
     */
    public static final int brvah_load_complete = 2131886183;
    public static final int brvah_load_end = 2131886184;
    public static final int brvah_load_failed = 2131886185;
    public static final int brvah_loading = 2131886186;
    /**
     * A string id is a plain int just like a layout id, so the compiler will not catch one passed
     * in place of the other.
     */
    public static final int search_menu_title = 2131886680;
    public static final int status_bar_notification_info_overflow = 2131886707;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private R$string() {
    }
}
