package org.lansaza.widgets;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int apk = 2131165264;

    public static final int avatar_image = 2131165265;

    public static final int dots_horizontal_blue = 2131165295;

    public static final int error = 2131165296;

    public static final int full_star = 2131165297;

    public static final int google = 2131165298;

    public static final int ic_trash = 2131165307;

    public static final int import2 = 2131165309;

    public static final int keysmall = 2131165310;

    public static final int kk_add = 2131165311;

    public static final int kk_addassets = 2131165312;

    public static final int kk_arrow_left = 2131165313;

    public static final int kk_arrow_right = 2131165314;

    public static final int kk_assets_icon = 2131165315;

    public static final int kk_btn_check = 2131165316;

    public static final int kk_close = 2131165317;

    public static final int kk_delete = 2131165318;

    public static final int kk_demo_avatar = 2131165319;

    public static final int kk_dots = 2131165320;

    public static final int kk_empty_star = 2131165321;

    public static final int kk_half_star = 2131165322;

    public static final int kk_ic_build = 2131165323;

    public static final int kk_icon_sun = 2131165324;

    public static final int kk_import = 2131165325;

    public static final int kk_key = 2131165326;

    public static final int kk_menudots = 2131165327;

    public static final int kk_nopack = 2131165328;

    public static final int kk_pack = 2131165329;

    public static final int kk_pen = 2131165330;

    public static final int kk_pentrasp = 2131165331;

    public static final int kk_profile_icon = 2131165332;

    public static final int kk_search = 2131165333;

    public static final int kk_search_big = 2131165334;

    public static final int kk_singout = 2131165335;

    public static final int kk_spinner = 2131165336;

    public static final int kk_trailing_icon = 2131165337;

    public static final int none = 2131165338;

    public static final int op_icon = 2131165351;

    public static final int pack_background = 2131165352;

    public static final int pack_demo_img = 2131165353;

    public static final int pickerdark = 2131165354;

    public static final int pickerlight = 2131165355;

    public static final int tumb1 = 2131165360;

    public static final int tumb2 = 2131165361;

    public static final int tumb3 = 2131165362;

    public static final int tumb4 = 2131165363;

    public static final int user_cover_placeholder = 2131165364;

    public static final int wallpaperdemo = 2131165365;

    private drawable() {}
  }

  public static final class font {
    public static final int ibm_plex_bold = 2131230720;

    public static final int ibm_plex_bold_italic = 2131230721;

    public static final int ibm_plex_extra_light = 2131230722;

    public static final int ibm_plex_extra_light_italic = 2131230723;

    public static final int ibm_plex_italic = 2131230724;

    public static final int ibm_plex_regular = 2131230725;

    public static final int ibm_plex_semi_bold = 2131230726;

    private font() {}
  }
}
