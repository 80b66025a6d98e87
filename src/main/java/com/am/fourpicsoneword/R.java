package com.am.fourpicsoneword;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int transparent_white=0x7f040000;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int button=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int letterbutton=0x7f020003;
        public static final int letterplate=0x7f020004;
        public static final int levelplate=0x7f020005;
        public static final int moneyplate=0x7f020006;
        public static final int orange_button=0x7f020007;
        public static final int pic_10_1=0x7f020008;
        public static final int pic_10_2=0x7f020009;
        public static final int pic_10_3=0x7f02000a;
        public static final int pic_10_4=0x7f02000b;
        public static final int pic_11_1=0x7f02000c;
        public static final int pic_11_2=0x7f02000d;
        public static final int pic_11_3=0x7f02000e;
        public static final int pic_11_4=0x7f02000f;
        public static final int pic_12_1=0x7f020010;
        public static final int pic_12_2=0x7f020011;
        public static final int pic_12_3=0x7f020012;
        public static final int pic_12_4=0x7f020013;
        public static final int pic_13_1=0x7f020014;
        public static final int pic_13_2=0x7f020015;
        public static final int pic_13_3=0x7f020016;
        public static final int pic_13_4=0x7f020017;
        public static final int pic_14_1=0x7f020018;
        public static final int pic_14_2=0x7f020019;
        public static final int pic_14_3=0x7f02001a;
        public static final int pic_14_4=0x7f02001b;
        public static final int pic_15_1=0x7f02001c;
        public static final int pic_15_2=0x7f02001d;
        public static final int pic_15_3=0x7f02001e;
        public static final int pic_15_4=0x7f02001f;
        public static final int pic_16_1=0x7f020020;
        public static final int pic_16_2=0x7f020021;
        public static final int pic_16_3=0x7f020022;
        public static final int pic_16_4=0x7f020023;
        public static final int pic_17_1=0x7f020024;
        public static final int pic_17_2=0x7f020025;
        public static final int pic_17_3=0x7f020026;
        public static final int pic_17_4=0x7f020027;
        public static final int pic_18_1=0x7f020028;
        public static final int pic_18_2=0x7f020029;
        public static final int pic_18_3=0x7f02002a;
        public static final int pic_18_4=0x7f02002b;
        public static final int pic_19_1=0x7f02002c;
        public static final int pic_19_2=0x7f02002d;
        public static final int pic_19_3=0x7f02002e;
        public static final int pic_19_4=0x7f02002f;
        public static final int pic_1_1=0x7f020030;
        public static final int pic_1_2=0x7f020031;
        public static final int pic_1_3=0x7f020032;
        public static final int pic_1_4=0x7f020033;
        public static final int pic_20_1=0x7f020034;
        public static final int pic_20_2=0x7f020035;
        public static final int pic_20_3=0x7f020036;
        public static final int pic_20_4=0x7f020037;
        public static final int pic_21_1=0x7f020038;
        public static final int pic_21_2=0x7f020039;
        public static final int pic_21_3=0x7f02003a;
        public static final int pic_21_4=0x7f02003b;
        public static final int pic_22_1=0x7f02003c;
        public static final int pic_22_2=0x7f02003d;
        public static final int pic_22_3=0x7f02003e;
        public static final int pic_22_4=0x7f02003f;
        public static final int pic_23_1=0x7f020040;
        public static final int pic_23_2=0x7f020041;
        public static final int pic_23_3=0x7f020042;
        public static final int pic_23_4=0x7f020043;
        public static final int pic_24_1=0x7f020044;
        public static final int pic_24_2=0x7f020045;
        public static final int pic_24_3=0x7f020046;
        public static final int pic_24_4=0x7f020047;
        public static final int pic_25_1=0x7f020048;
        public static final int pic_25_2=0x7f020049;
        public static final int pic_25_3=0x7f02004a;
        public static final int pic_25_4=0x7f02004b;
        public static final int pic_26_1=0x7f02004c;
        public static final int pic_26_2=0x7f02004d;
        public static final int pic_26_3=0x7f02004e;
        public static final int pic_26_4=0x7f02004f;
        public static final int pic_2_1=0x7f020050;
        public static final int pic_2_2=0x7f020051;
        public static final int pic_2_3=0x7f020052;
        public static final int pic_2_4=0x7f020053;
        public static final int pic_3_1=0x7f020054;
        public static final int pic_3_2=0x7f020055;
        public static final int pic_3_3=0x7f020056;
        public static final int pic_3_4=0x7f020057;
        public static final int pic_4_1=0x7f020058;
        public static final int pic_4_2=0x7f020059;
        public static final int pic_4_3=0x7f02005a;
        public static final int pic_4_4=0x7f02005b;
        public static final int pic_5_1=0x7f02005c;
        public static final int pic_5_2=0x7f02005d;
        public static final int pic_5_3=0x7f02005e;
        public static final int pic_5_4=0x7f02005f;
        public static final int pic_6_1=0x7f020060;
        public static final int pic_6_2=0x7f020061;
        public static final int pic_6_3=0x7f020062;
        public static final int pic_6_4=0x7f020063;
        public static final int pic_7_1=0x7f020064;
        public static final int pic_7_2=0x7f020065;
        public static final int pic_7_3=0x7f020066;
        public static final int pic_7_4=0x7f020067;
        public static final int pic_8_1=0x7f020068;
        public static final int pic_8_2=0x7f020069;
        public static final int pic_8_3=0x7f02006a;
        public static final int pic_8_4=0x7f02006b;
        public static final int pic_9_1=0x7f02006c;
        public static final int pic_9_2=0x7f02006d;
        public static final int pic_9_3=0x7f02006e;
        public static final int pic_9_4=0x7f02006f;
        public static final int playbutton=0x7f020070;
        public static final int removelettersbutton=0x7f020071;
        public static final int showletterbutton=0x7f020072;
    }
    public static final class id {
        public static final int congratulations_text_view=0x7f07000b;
        public static final int container=0x7f070000;
        public static final int expanded_image_view=0x7f070005;
        public static final int game_stat_header_layout=0x7f070001;
        public static final int letters_grid_view=0x7f070007;
        public static final int level_number_text_view=0x7f070002;
        public static final int mail_link_text_view=0x7f070008;
        public static final int money_earned_text_view=0x7f070003;
        public static final int pictures_grid_view=0x7f070004;
        public static final int play_game_button=0x7f07000a;
        public static final int puzzle_cells=0x7f070006;
        public static final int review_game_on_gplay_button=0x7f070009;
        public static final int show_next_puzzle=0x7f07000c;
    }
    public static final class layout {
        public static final int game=0x7f030000;
        public static final int game_over_screen=0x7f030001;
        public static final int main=0x7f030002;
        public static final int next_level=0x7f030003;
    }
    public static final class string {
        public static final int add_review=0x7f05000f;
        public static final int app_name=0x7f050000;
        public static final int cancel=0x7f050006;
        public static final int coins=0x7f050004;
        public static final int congratulations_message=0x7f05000c;
        public static final int correct=0x7f050009;
        public static final int game_review=0x7f05000d;
        public static final int hide_incorrect_letters_from_puzzle_cost=0x7f050001;
        public static final int incorrect_word=0x7f050003;
        public static final int level=0x7f050008;
        public static final int next_button=0x7f05000a;
        public static final int not_enough_money=0x7f050007;
        public static final int ok=0x7f050005;
        public static final int play=0x7f050010;
        public static final int remove_letters=0x7f050012;
        public static final int show_correct_letters_cost=0x7f050002;
        public static final int show_letters=0x7f050013;
        public static final int thanks=0x7f05000e;
        public static final int ura=0x7f05000b;
        public static final int you_earned_money=0x7f050011;
    }
    public static final class style {
        public static final int Theme_Transparent=0x7f060000;
    }
}
