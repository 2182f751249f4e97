package com.galnonia.cbcgrade7;

/**
 * Class containing all resource identifiers for the CBC Grade 7 app.
 */
public final class R {

    private R() {}

    public static final class color {
        private color() {}

        public static int AliceBlue          = 0x7f050000;
        public static int AntiqueWhite       = 0x7f050001;
        public static int Aqua               = 0x7f050002;
        public static int Aquamarine         = 0x7f050003;
        public static int Azure              = 0x7f050004;
        public static int Beige              = 0x7f050005;
        public static int Bisque             = 0x7f050006;
        public static int Black              = 0x7f050007;
        public static int BlanchedAlmond     = 0x7f050008;
        public static int Blue               = 0x7f050009;
        public static int BlueViolet         = 0x7f05000a;
        public static int Brown              = 0x7f05000b;
        public static int BurlyWood          = 0x7f05000c;
        public static int CadetBlue          = 0x7f05000d;
        public static int Chartreuse         = 0x7f05000e;
        public static int Chocolate          = 0x7f05000f;
        public static int Coral              = 0x7f050010;
        public static int CornflowerBlue     = 0x7f050011;
        public static int Cornsilk           = 0x7f050012;
        public static int Crimson            = 0x7f050013;
        public static int Cyan               = 0x7f050014;
        public static int DarkBlue           = 0x7f050015;
        public static int DarkCyan           = 0x7f050016;
        public static int DarkGoldenrod      = 0x7f050017;
        public static int DarkGray           = 0x7f050018;
        public static int DarkGreen          = 0x7f050019;
        public static int DarkKhaki          = 0x7f05001a;
        public static int DarkMagenta        = 0x7f05001b;
        public static int DarkOliveGreen     = 0x7f05001c;
        public static int DarkOrange         = 0x7f05001d;
        public static int DarkOrchid         = 0x7f05001e;
        public static int DarkRed            = 0x7f05001f;
        public static int DarkSalmon         = 0x7f050020;
        public static int DarkSeaGreen       = 0x7f050021;
        public static int DarkSlateBlue      = 0x7f050022;
        public static int DarkSlateGray      = 0x7f050023;
        public static int DarkTurquoise      = 0x7f050024;
        public static int DarkViolet         = 0x7f050025;
        public static int DeepPink           = 0x7f050026;
        public static int DeepSkyBlue        = 0x7f050027;
        public static int DimGray            = 0x7f050028;
        public static int DodgerBlue         = 0x7f050029;
        public static int FireBrick          = 0x7f05002a;
        public static int FloralWhite        = 0x7f05002b;
        public static int ForestGreen        = 0x7f05002c;
        public static int Fuchsia            = 0x7f05002d;
        public static int Gainsboro          = 0x7f05002e;
        public static int GhostWhite         = 0x7f05002f;
        public static int Gold               = 0x7f050030;
        public static int Goldenrod          = 0x7f050031;
        public static int Gray               = 0x7f050032;
        public static int Green              = 0x7f050033;
        public static int GreenYellow        = 0x7f050034;
        public static int Honeydew           = 0x7f050035;
        public static int HotPink            = 0x7f050036;
        public static int IndianRed          = 0x7f050037;
        public static int Indigo             = 0x7f050038;
        public static int Ivory              = 0x7f050039;
        public static int Khaki              = 0x7f05003a;
        public static int Lavender           = 0x7f05003b;
        public static int LavenderBlush      = 0x7f05003c;
        public static int LawnGreen          = 0x7f05003d;
        public static int LemonChiffon       = 0x7f05003e;
        public static int LightBlue          = 0x7f05003f;
        public static int LightCoral         = 0x7f050040;
        public static int LightCyan          = 0x7f050041;
        public static int LightGoldenrodYellow    = 0x7f050042;
        public static int LightGreen         = 0x7f050043;
        public static int LightGrey          = 0x7f050044;
        public static int LightPink          = 0x7f050045;
        public static int LightSalmon        = 0x7f050046;
        public static int LightSeaGreen      = 0x7f050047;
        public static int LightSkyBlue       = 0x7f050048;
        public static int LightSlateGray     = 0x7f050049;
        public static int LightSteelBlue     = 0x7f05004a;
        public static int LightYellow        = 0x7f05004b;
        public static int Lime               = 0x7f05004c;
        public static int LimeGreen          = 0x7f05004d;
        public static int Linen              = 0x7f05004e;
        public static int Magenta            = 0x7f05004f;
        public static int Maroon             = 0x7f050050;
        public static int MediumAquamarine   = 0x7f050051;
        public static int MediumBlue         = 0x7f050052;
        public static int MediumOrchid       = 0x7f050053;
        public static int MediumPurple       = 0x7f050054;
        public static int MediumSeaGreen     = 0x7f050055;
        public static int MediumSlateBlue    = 0x7f050056;
        public static int MediumSpringGreen  = 0x7f050057;
        public static int MediumTurquoise    = 0x7f050058;
        public static int MediumVioletRed    = 0x7f050059;
        public static int MidnightBlue       = 0x7f05005a;
        public static int MintCream          = 0x7f05005b;
        public static int MistyRose          = 0x7f05005c;
        public static int Moccasin           = 0x7f05005d;
        public static int NavajoWhite        = 0x7f05005e;
        public static int Navy               = 0x7f05005f;
        public static int OldLace            = 0x7f050060;
        public static int Olive              = 0x7f050061;
        public static int OliveDrab          = 0x7f050062;
        public static int Orange             = 0x7f050063;
        public static int OrangeRed          = 0x7f050064;
        public static int Orchid             = 0x7f050065;
        public static int PaleGoldenrod      = 0x7f050066;
        public static int PaleGreen          = 0x7f050067;
        public static int PaleTurquoise      = 0x7f050068;
        public static int PaleVioletRed      = 0x7f050069;
        public static int PapayaWhip         = 0x7f05006a;
        public static int PeachPuff          = 0x7f05006b;
        public static int Peru               = 0x7f05006c;
        public static int Pink               = 0x7f05006d;
        public static int Plum               = 0x7f05006e;
        public static int PowderBlue         = 0x7f05006f;
        public static int Purple             = 0x7f050070;
        public static int Red                = 0x7f050071;
        public static int RosyBrown          = 0x7f050072;
        public static int RoyalBlue          = 0x7f050073;
        public static int SaddleBrown        = 0x7f050074;
        public static int Salmon             = 0x7f050075;
        public static int SandyBrown         = 0x7f050076;
        public static int SeaGreen           = 0x7f050077;
        public static int Seashell           = 0x7f050078;
        public static int Sienna             = 0x7f050079;
        public static int Silver             = 0x7f05007a;
        public static int SkyBlue            = 0x7f05007b;
        public static int SlateBlue          = 0x7f05007c;
        public static int SlateGray          = 0x7f05007d;
        public static int Snow               = 0x7f05007e;
        public static int SpringGreen        = 0x7f05007f;
        public static int SteelBlue          = 0x7f050080;
        public static int Tan                = 0x7f050081;
        public static int Teal               = 0x7f050082;
        public static int Thistle            = 0x7f050083;
        public static int Tomato             = 0x7f050084;
        public static int Turquoise          = 0x7f050085;
        public static int Violet             = 0x7f050086;
        public static int Wheat              = 0x7f050087;
        public static int White              = 0x7f050088;
        public static int WhiteSmoke         = 0x7f050089;
        public static int Yellow             = 0x7f05008a;
        public static int YellowGreen        = 0x7f05008b;
        public static int abc_input_method_navigation_guard      = 0x7f050095;
        public static int abc_search_url_text_normal             = 0x7f05009b;
        public static int abc_search_url_text_pressed            = 0x7f05009c;
        public static int abc_search_url_text_selected           = 0x7f05009d;
        public static int accent_material_dark                   = 0x7f0500a6;
        public static int accent_material_light                  = 0x7f0500a7;
        public static int background_floating_material_dark      = 0x7f0500aa;
        public static int background_floating_material_light     = 0x7f0500ab;
        public static int background_material_dark               = 0x7f0500ac;
        public static int background_material_light              = 0x7f0500ad;
        public static int black                                  = 0x7f0500ae;
        public static int black_overlay                          = 0x7f0500af;
        public static int bright_foreground_disabled_material_dark     = 0x7f0500b0;
        public static int bright_foreground_disabled_material_light    = 0x7f0500b1;
        public static int bright_foreground_inverse_material_dark      = 0x7f0500b2;
        public static int bright_foreground_inverse_material_light     = 0x7f0500b3;
        public static int bright_foreground_material_dark        = 0x7f0500b4;
        public static int bright_foreground_material_light       = 0x7f0500b5;
        public static int button_material_dark                   = 0x7f0500ba;
        public static int button_material_light                  = 0x7f0500bb;
        public static int colorIeaTheme                          = 0x7f0500c2;
        public static int color_picker_background_color          = 0x7f0500c3;
        public static int color_picker_border_color              = 0x7f0500c4;
        public static int common_google_signin_btn_text_dark_default      = 0x7f0500c6;
        public static int common_google_signin_btn_text_dark_disabled     = 0x7f0500c7;
        public static int common_google_signin_btn_text_dark_focused      = 0x7f0500c8;
        public static int common_google_signin_btn_text_dark_pressed      = 0x7f0500c9;
        public static int common_google_signin_btn_text_light_default     = 0x7f0500cb;
        public static int common_google_signin_btn_text_light_disabled    = 0x7f0500cc;
        public static int common_google_signin_btn_text_light_focused     = 0x7f0500cd;
        public static int common_google_signin_btn_text_light_pressed     = 0x7f0500ce;
        public static int customGreyOne      = 0x7f0500d0;
        public static int customOrange       = 0x7f0500d1;
        public static int customPurple       = 0x7f0500d2;
        public static int customRed          = 0x7f0500d3;
        public static int design_fab_shadow_end_color            = 0x7f0500f1;
        public static int design_fab_shadow_mid_color            = 0x7f0500f2;
        public static int design_fab_shadow_start_color          = 0x7f0500f3;
        public static int design_fab_stroke_end_inner_color      = 0x7f0500f4;
        public static int design_fab_stroke_end_outer_color      = 0x7f0500f5;
        public static int design_fab_stroke_top_inner_color      = 0x7f0500f6;
        public static int design_fab_stroke_top_outer_color      = 0x7f0500f7;
        public static int design_snackbar_background_color       = 0x7f0500f9;
        public static int design_textinput_error_color_dark      = 0x7f0500fa;
        public static int design_textinput_error_color_light     = 0x7f0500fb;
        public static int dim_foreground_disabled_material_dark  = 0x7f0500fc;
        public static int dim_foreground_disabled_material_light = 0x7f0500fd;
        public static int dim_foreground_material_dark           = 0x7f0500fe;
        public static int dim_foreground_material_light          = 0x7f0500ff;
        public static int dropdown_dark_divider_color            = 0x7f050100;
        public static int dropdown_divider_color                 = 0x7f050101;
        public static int foreground_material_dark               = 0x7f050104;
        public static int foreground_material_light              = 0x7f050105;
        public static int fuchsia                                = 0x7f050106;
        public static int highlighted_text_material_dark         = 0x7f050107;
        public static int highlighted_text_material_light        = 0x7f050108;
        public static int hint_foreground_material_dark          = 0x7f050109;
        public static int hint_foreground_material_light         = 0x7f05010a;
        public static int lime                                   = 0x7f05010b;
        public static int material_blue_grey_800                 = 0x7f05036a;
        public static int material_blue_grey_900                 = 0x7f05036b;
        public static int material_blue_grey_950                 = 0x7f05036c;
        public static int material_deep_teal_200                 = 0x7f05036e;
        public static int material_deep_teal_500                 = 0x7f05036f;
        public static int material_grey_100                      = 0x7f0503ba;
        public static int material_grey_300                      = 0x7f0503bb;
        public static int material_grey_50                       = 0x7f0503bc;
        public static int material_grey_600                      = 0x7f0503bd;
        public static int material_grey_800                      = 0x7f0503be;
        public static int material_grey_850                      = 0x7f0503bf;
        public static int material_grey_900                      = 0x7f0503c0;
        public static int primary_dark_material_dark             = 0x7f050447;
        public static int primary_dark_material_light            = 0x7f050448;
        public static int primary_material_dark                  = 0x7f050449;
        public static int primary_material_light                 = 0x7f05044a;
        public static int primary_text_default_material_dark     = 0x7f05044b;
        public static int primary_text_default_material_light    = 0x7f05044c;
        public static int primary_text_disabled_material_dark    = 0x7f05044d;
        public static int primary_text_disabled_material_light   = 0x7f05044e;
        public static int red                                    = 0x7f05044f;
        public static int ripple_material_dark                   = 0x7f050450;
        public static int ripple_material_light                  = 0x7f050451;
        public static int secondary_text_default_material_dark   = 0x7f050452;
        public static int secondary_text_default_material_light  = 0x7f050453;
        public static int secondary_text_disabled_material_dark  = 0x7f050454;
        public static int secondary_text_disabled_material_light = 0x7f050455;
        public static int switch_thumb_disabled_material_dark    = 0x7f050456;
        public static int switch_thumb_disabled_material_light   = 0x7f050457;
        public static int switch_thumb_normal_material_dark      = 0x7f05045a;
        public static int switch_thumb_normal_material_light     = 0x7f05045b;
        public static int white                                  = 0x7f05045e;
    }

    public static final class drawable {
        private drawable() {}

        public static int btn_close            = 0x7f070081;
        public static int btn_disable          = 0x7f070082;
        public static int btn_share            = 0x7f070086;
        public static int btn_view_answer      = 0x7f070087;
        public static int category_back        = 0x7f070088;
        public static int download_btn_bg      = 0x7f0700a1;
        public static int ic_arrow_back        = 0x7f0700a4;
        public static int ic_launcher_background = 0x7f0700b1;
        public static int ic_launcher_foreground = 0x7f0700b2;
        public static int question             = 0x7f070108;
        public static int question_back        = 0x7f070109;
        public static int quit                 = 0x7f07010a;
        public static int retake               = 0x7f07010b;
        public static int stopwatch            = 0x7f07010d;
    }

    public static final class font {
        private font() {}

        public static int amarante = 0x7f080000;
        public static int amaranth = 0x7f080001;
    }

    public static final class id {
        private id() {}

        public static int RelativeLayout01        = 0x7f090007;
        public static int about                   = 0x7f09000f;
        public static int adView                  = 0x7f090049;
        public static int agriculture             = 0x7f09004e;
        public static int btnCancel               = 0x7f090074;
        public static int btnClose                = 0x7f090075;
        public static int btnDownload             = 0x7f090076;
        public static int btnEndTest              = 0x7f090077;
        public static int btnExamTimeOut          = 0x7f090078;
        public static int btnNext                 = 0x7f090079;
        public static int btnPrevious             = 0x7f09007a;
        public static int btnViewAnswer           = 0x7f09007b;
        public static int business_Studies        = 0x7f09007c;
        public static int cardView                = 0x7f090081;
        public static int cardView2               = 0x7f090082;
        public static int categoriesRecView       = 0x7f090084;
        public static int container               = 0x7f09009a;
        public static int drawer                  = 0x7f0900c4;
        public static int english                 = 0x7f0900d1;
        public static int examTextView01          = 0x7f0900d6;
        public static int examTextView02          = 0x7f0900d7;
        public static int healthEdu               = 0x7f0900f6;
        public static int image                   = 0x7f090105;
        public static int imageView4              = 0x7f090106;
        public static int imageView6              = 0x7f090107;
        public static int imageView7              = 0x7f090108;
        public static int integratedScience       = 0x7f09010d;
        public static int kiswahili               = 0x7f090115;
        public static int lifeSkillsEdu           = 0x7f09011b;
        public static int main                    = 0x7f090123;
        public static int mathematics             = 0x7f09013c;
        public static int navigationContainer     = 0x7f09015f;
        public static int navigationView          = 0x7f090160;
        public static int navigation_buttons      = 0x7f090169;
        public static int next_button             = 0x7f09016f;
        public static int page_indicator          = 0x7f090193;
        public static int parent                  = 0x7f090195;
        public static int pdf_image_view          = 0x7f09019c;
        public static int pdf_scroll_view         = 0x7f09019d;
        public static int preTechStudies          = 0x7f0901a4;
        public static int prev_button             = 0x7f0901a6;
        public static int privacyPolicy           = 0x7f0901a7;
        public static int progressBar             = 0x7f0901a8;
        public static int religiousEdu            = 0x7f0901ae;
        public static int schemesListRecView      = 0x7f0901bc;
        public static int schemesOfWork           = 0x7f0901bd;
        public static int scrollPDF               = 0x7f0901c1;
        public static int socialStudies           = 0x7f0901df;
        public static int sportsAndPhyEdu         = 0x7f0901e5;
        public static int subjectsRecView         = 0x7f0901f7;
        public static int textView                = 0x7f090210;
        public static int textView8               = 0x7f090211;
        public static int toolBar                 = 0x7f090220;
        public static int toolbar                 = 0x7f090221;
        public static int toolbarSchemes          = 0x7f090222;
        public static int txtCategoryExp          = 0x7f090232;
        public static int txtCategoryName         = 0x7f090233;
        public static int txtSchemesOfWork        = 0x7f090234;
        public static int txtSelectSubject        = 0x7f090235;
        public static int txtSubjectName          = 0x7f090236;
        public static int txtTimer                = 0x7f090237;
        public static int txtTotalQuestions       = 0x7f090238;
        public static int txtWebsite              = 0x7f090239;
        public static int webView                 = 0x7f09024a;
        public static int webViewAnswer           = 0x7f09024b;
        public static int webViewQuestion         = 0x7f09024c;
        public static int withAnswersRecView      = 0x7f09024f;
    }

    public static final class layout {
        private layout() {}

        public static int activity_exam             = 0x7f0c001c;
        public static int activity_exam_with_answers = 0x7f0c001d;
        public static int activity_main             = 0x7f0c001e;
        public static int activity_revision_papers  = 0x7f0c001f;
        public static int activity_schemes_list     = 0x7f0c0020;
        public static int activity_webview          = 0x7f0c0021;
        public static int activity_with_answers     = 0x7f0c0022;
        public static int activity_work_schemes     = 0x7f0c0023;
        public static int category_list_item        = 0x7f0c0027;
        public static int exam_answer_dialog        = 0x7f0c0038;
        public static int finish_exam_dialog        = 0x7f0c0039;
        public static int fragment_category         = 0x7f0c003a;
        public static int fragment_main             = 0x7f0c003b;
        public static int fragment_with_answers     = 0x7f0c003c;
        public static int frament_schemes_list      = 0x7f0c003d;
        public static int navigation_drawer_header  = 0x7f0c0075;
        public static int subject_list_item         = 0x7f0c0080;
        public static int time_up_dialog            = 0x7f0c0082;
    }

    public static final class menu {
        private menu() {}

        public static int navigation_drawer_menu = 0x7f0e0000;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int back                  = 0x7f0f0000;
        public static int cbc_g7_background     = 0x7f0f0001;
        public static int download              = 0x7f0f0002;
        public static int finish                = 0x7f0f0003;
        public static int ic_about_menu         = 0x7f0f0004;
        public static int ic_close              = 0x7f0f0005;
        public static int ic_hide               = 0x7f0f0006;
        public static int ic_home               = 0x7f0f0007;
        public static int ic_launcher           = 0x7f0f0008;
        public static int ic_launcher_cbc_g7   = 0x7f0f0009;
        public static int ic_launcher_round    = 0x7f0f000a;
        public static int ic_terms              = 0x7f0f000b;
        public static int ic_view               = 0x7f0f000c;
        public static int menu                  = 0x7f0f000d;
        public static int next                  = 0x7f0f000e;
    }

    public static final class string {
        private string() {}

        public static int app_name              = 0x7f10001c;
        public static int app_open_live_id    = 0x7f10001d;
        public static int app_open_test_id    = 0x7f10001e;
        public static int back                = 0x7f100020;
        public static int banner_live_id      = 0x7f100021;
        public static int banner_test_id      = 0x7f100022;
        public static int cancel_test         = 0x7f10002f;
        public static int cat_short_desc     = 0x7f100030;
        public static int category_name       = 0x7f100031;
        public static int choose_area         = 0x7f100035;
        public static int close               = 0x7f100037;
        public static int download            = 0x7f10004b;
        public static int drawer_closed       = 0x7f10004c;
        public static int drawer_open         = 0x7f10004d;
        public static int end_test            = 0x7f10004e;
        public static int hide_answer         = 0x7f100057;
        public static int interstitial_adapter_live_id = 0x7f10005a;
        public static int interstitial_live_id  = 0x7f10005b;
        public static int interstitial_test_id  = 0x7f10005c;
        public static int next                = 0x7f1000cc;
        public static int okay                = 0x7f1000d8;
        public static int previous            = 0x7f1000de;
        public static int quit_exam           = 0x7f1000df;
        public static int revision_papers     = 0x7f1000e0;
        public static int rewarded_interstitial_live_id = 0x7f1000e1;
        public static int rewarded_interstitial_test_id  = 0x7f1000e2;
        public static int schemeOfWork        = 0x7f1000ea;
        public static int schemesOfWork       = 0x7f1000eb;
        public static int sebson_site         = 0x7f1000f0;
        public static int select_subject      = 0x7f1000f1;
        public static int subject_name        = 0x7f1000f5;
        public static int time                = 0x7f1000f6;
        public static int time_up_msg         = 0x7f1000f7;
        public static int unanswered_questions   = 0x7f1000f8;
        public static int view_answer         = 0x7f1000f9;
        public static int with_answers        = 0x7f1000fb;
    }

    public static final class style {
        private style() {}

        public static int Base_Theme_CBCGrade7   = 0x7f120058;
        public static int Theme_CBCGrade7        = 0x7f120266;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules          = 0x7f140000;
        public static int data_extraction_rules = 0x7f140001;
    }
}
