package com.daldebex.comiclib;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int cl_99999 = 2131099757;
        public static int trans_color = 2131100560;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int af2chapter_list_item_bg2 = 2131230849;
        public static int afg3_white_radio_shape = 2131230850;
        public static int ege3_custom_top_bg = 2131231157;
        public static int eok3_black_stroke_radio_shape = 2131231158;
        public static int fa1_chapter_list_item_bg1 = 2131231189;
        public static int feg4_bottom_gradient_shape = 2131231193;
        public static int gdrs_chapter_list_item_bg = 2131231195;
        public static int hjt2_reader_info_bg = 2131231203;
    }

    public static final class id {
        private id() {
        }

        public static int ai_back = 2131361891;
        public static int backLayout = 2131362340;
        public static int book_author = 2131362350;
        public static int book_name = 2131362351;
        public static int book_summary = 2131362352;
        public static int cartoon_list = 2131362384;
        public static int chapter_list = 2131362394;
        public static int comic_guide = 2131362432;
        public static int ct_cancel = 2131362453;
        public static int custom_night_mask = 2131362461;
        public static int guide_ui = 2131362588;
        public static int image_bg = 2131362613;
        public static int image_comic = 2131362614;
        public static int image_cover = 2131362616;
        public static int image_his = 2131362619;
        public static int iv_reverse = 2131362662;
        public static int mRecyclerView = 2131362707;
        public static int mb_continue_read = 2131362738;
        public static int readerInfo = 2131363082;
        public static int reader_back_btn = 2131363083;
        public static int reader_back_layout = 2131363084;
        public static int reader_battery = 2131363085;
        public static int reader_box = 2131363086;
        public static int reader_chapter_page = 2131363087;
        public static int reader_chapter_title = 2131363088;
        public static int reader_info_layout = 2131363089;
        public static int reader_loading = 2131363090;
        public static int reader_menu = 2131363091;
        public static int rl_chapter_bg = 2131363114;
        public static int smart = 2131363181;
        public static int text_title = 2131363249;
        public static int top = 2131363269;
        public static int tv_chapter_num = 2131363289;
        public static int tv_chapter_um = 2131363290;
        public static int tv_content = 2131363292;
        public static int tv_title = 2131363319;
        public static int unlock_chapter_ui = 2131363335;
        public static int unlock_coin_num = 2131363336;
        public static int unlock_compat = 2131363337;
        public static int unlock_layout = 2131363338;
        public static int unlock_of_coin = 2131363339;
        public static int unlock_of_video = 2131363340;
    }

    public static final class layout {
        private layout() {
        }

        public static int koala_back_btn = 2131558702;
        public static int koala_chapter_list_dialog = 2131558703;
        public static int koala_chapter_list_item = 2131558704;
        public static int koala_comic_image_item = 2131558705;
        public static int koala_detail_head_item = 2131558706;
        public static int koala_guide_layout = 2131558707;
        public static int koala_last_read_dialog = 2131558708;
        public static int koala_list_item = 2131558709;
        public static int koala_list_page_main = 2131558710;
        public static int koala_night_mask = 2131558711;
        public static int koala_reader_info = 2131558712;
        public static int koala_stream_reader_activity = 2131558713;
        public static int koala_unlock_chapter_ui = 2131558714;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ae_r_menu = 2131689477;
        public static int ae_reverse_icon = 2131689479;
        public static int ag_place_image = 2131689496;
        public static int aq_play_icon = 2131689497;
        public static int av_history_icon = 2131689498;
        public static int ax_coin_icon = 2131689499;
        public static int ay_list_item_bg3 = 2131689507;
        public static int ayh_list_item_bg4 = 2131689508;
        public static int az_back_icon = 2131689509;
    }

    public static final class raw {
        private raw() {
        }

        public static int up = 2131820551;
    }

    public static final class string {
        private string() {
        }

        public static int author_name = 2131886348;
        public static int coin_to_unlock = 2131886389;
        public static int coin_unlock_next_chapter = 2131886390;
        public static int comic_guide = 2131886415;
        public static int my_history = 2131886714;
        public static int reader_load_next = 2131886757;
        public static int reader_load_prev = 2131886758;
        public static int reader_load_success = 2131886759;
        public static int reader_next_none = 2131886760;
        public static int summary = 2131886799;
        public static int watch_video_unlock = 2131886934;
        public static int watch_video_unlock_2 = 2131886935;
    }

    public static final class style {
        private style() {
        }

        public static int AppThemeNoDark = 2131951631;
        public static int CartDialogStyles = 2131951915;
    }
}
