package app.res;

/**
 * Each constant's name spells its own hex value, for example res7f1101ca holds 0x7f1101ca. A
 * renamed or edited entry must keep the name and value matching.
 */
public final class ResourceIdsMain {
    /**
     * These are compile-time constants, so callers inline them. A changed value only takes effect
     * in code that is recompiled.
     */
    public static final int res7f1101ca = 0x7f1101ca;
    public static final int res7f110216 = 0x7f110216;
    public static final int res7f110486 = 0x7f110486;
    public static final int res7f1101cb = 0x7f1101cb;
    public static final int res7f11021a = 0x7f11021a;
    public static final int res7f110488 = 0x7f110488;
    public static final int res7f1101cc = 0x7f1101cc;
    public static final int res7f11021b = 0x7f11021b;
    public static final int res7f110489 = 0x7f110489;
    public static final int res7f1101cd = 0x7f1101cd;
    public static final int res7f11021c = 0x7f11021c;
    public static final int res7f11048a = 0x7f11048a;
    public static final int res7f1101ce = 0x7f1101ce;
    public static final int res7f11021e = 0x7f11021e;
    public static final int res7f11048b = 0x7f11048b;
    public static final int res7f1101cf = 0x7f1101cf;
    public static final int res7f11021f = 0x7f11021f;
    public static final int res7f110660 = 0x7f110660;
    public static final int res7f1101d0 = 0x7f1101d0;
    public static final int res7f110220 = 0x7f110220;
    public static final int res7f110778 = 0x7f110778;
    public static final int res7f1101d4 = 0x7f1101d4;
    public static final int res7f110222 = 0x7f110222;
    public static final int res7f11077b = 0x7f11077b;
    public static final int res7f1101d6 = 0x7f1101d6;
    public static final int res7f110223 = 0x7f110223;
    public static final int res7f1107cb = 0x7f1107cb;
    public static final int res7f1101d7 = 0x7f1101d7;
    public static final int res7f110224 = 0x7f110224;
    public static final int res7f1107f9 = 0x7f1107f9;
    public static final int res7f1101d8 = 0x7f1101d8;
    public static final int res7f110227 = 0x7f110227;
    public static final int res7f110f98 = 0x7f110f98;
    public static final int res7f1101da = 0x7f1101da;
    public static final int res7f110228 = 0x7f110228;
    public static final int res7f1110c3 = 0x7f1110c3;
    public static final int res7f1101df = 0x7f1101df;
    public static final int res7f110229 = 0x7f110229;
    public static final int res7f1110d7 = 0x7f1110d7;
    public static final int res7f1101e3 = 0x7f1101e3;
    public static final int res7f11022a = 0x7f11022a;
    public static final int res7f11116c = 0x7f11116c;
    public static final int res7f1101e5 = 0x7f1101e5;
    public static final int res7f11022b = 0x7f11022b;
    public static final int res7f1101e6 = 0x7f1101e6;
    public static final int res7f11022c = 0x7f11022c;
    public static final int res7f1101e9 = 0x7f1101e9;
    public static final int res7f11022e = 0x7f11022e;
    public static final int res7f1101ea = 0x7f1101ea;
    public static final int res7f11022f = 0x7f11022f;
    public static final int res7f1101eb = 0x7f1101eb;
    public static final int res7f110230 = 0x7f110230;
    public static final int res7f1101ec = 0x7f1101ec;
    public static final int res7f110231 = 0x7f110231;
    public static final int res7f1101ed = 0x7f1101ed;
    public static final int res7f110232 = 0x7f110232;
    public static final int res7f1101ef = 0x7f1101ef;
    public static final int res7f110234 = 0x7f110234;
    public static final int res7f1101f0 = 0x7f1101f0;
    public static final int res7f110236 = 0x7f110236;
    public static final int res7f1101f1 = 0x7f1101f1;
    public static final int res7f110237 = 0x7f110237;
    public static final int res7f1101f2 = 0x7f1101f2;
    public static final int res7f110238 = 0x7f110238;
    public static final int res7f1101f3 = 0x7f1101f3;
    public static final int res7f110239 = 0x7f110239;
    /**
     * Entries are not in numeric order. The 0x7f1101ab to 0x7f1101c7 run starts here, after higher
     * values, so do not rely on ordering when searching or inserting.
     */
    public static final int res7f1101ab = 0x7f1101ab;
    public static final int res7f1101f4 = 0x7f1101f4;
    public static final int res7f11023a = 0x7f11023a;
    public static final int res7f1101ac = 0x7f1101ac;
    public static final int res7f1101f5 = 0x7f1101f5;
    public static final int res7f11023b = 0x7f11023b;
    public static final int res7f1101ad = 0x7f1101ad;
    public static final int res7f1101f6 = 0x7f1101f6;
    public static final int res7f11023c = 0x7f11023c;
    public static final int res7f1101ae = 0x7f1101ae;
    public static final int res7f1101f7 = 0x7f1101f7;
    public static final int res7f11023d = 0x7f11023d;
    public static final int res7f1101af = 0x7f1101af;
    public static final int res7f1101f9 = 0x7f1101f9;
    public static final int res7f11023e = 0x7f11023e;
    public static final int res7f1101b0 = 0x7f1101b0;
    public static final int res7f1101fa = 0x7f1101fa;
    public static final int res7f11023f = 0x7f11023f;
    public static final int res7f1101b1 = 0x7f1101b1;
    public static final int res7f1101fe = 0x7f1101fe;
    public static final int res7f110469 = 0x7f110469;
    public static final int res7f1101b2 = 0x7f1101b2;
    public static final int res7f110200 = 0x7f110200;
    public static final int res7f11046b = 0x7f11046b;
    public static final int res7f1101b3 = 0x7f1101b3;
    public static final int res7f110201 = 0x7f110201;
    public static final int res7f110473 = 0x7f110473;
    public static final int res7f1101b6 = 0x7f1101b6;
    public static final int res7f110202 = 0x7f110202;
    public static final int res7f110474 = 0x7f110474;
    public static final int res7f1101b7 = 0x7f1101b7;
    public static final int res7f110204 = 0x7f110204;
    public static final int res7f110475 = 0x7f110475;
    public static final int res7f1101b8 = 0x7f1101b8;
    public static final int res7f110205 = 0x7f110205;
    public static final int res7f110476 = 0x7f110476;
    public static final int res7f1101b9 = 0x7f1101b9;
    public static final int res7f110207 = 0x7f110207;
    public static final int res7f110477 = 0x7f110477;
    public static final int res7f1101ba = 0x7f1101ba;
    public static final int res7f110208 = 0x7f110208;
    public static final int res7f110478 = 0x7f110478;
    public static final int res7f1101bb = 0x7f1101bb;
    public static final int res7f110209 = 0x7f110209;
    public static final int res7f110479 = 0x7f110479;
    public static final int res7f1101bc = 0x7f1101bc;
    public static final int res7f11020a = 0x7f11020a;
    public static final int res7f11047b = 0x7f11047b;
    public static final int res7f1101bd = 0x7f1101bd;
    public static final int res7f11020b = 0x7f11020b;
    public static final int res7f11047c = 0x7f11047c;
    public static final int res7f1101be = 0x7f1101be;
    public static final int res7f11020c = 0x7f11020c;
    public static final int res7f11047d = 0x7f11047d;
    public static final int res7f1101bf = 0x7f1101bf;
    public static final int res7f11020d = 0x7f11020d;
    public static final int res7f11047e = 0x7f11047e;
    public static final int res7f1101c1 = 0x7f1101c1;
    public static final int res7f11020e = 0x7f11020e;
    public static final int res7f11047f = 0x7f11047f;
    public static final int res7f1101c2 = 0x7f1101c2;
    public static final int res7f11020f = 0x7f11020f;
    public static final int res7f110480 = 0x7f110480;
    public static final int res7f1101c3 = 0x7f1101c3;
    public static final int res7f110210 = 0x7f110210;
    public static final int res7f110481 = 0x7f110481;
    public static final int res7f1101c4 = 0x7f1101c4;
    public static final int res7f110211 = 0x7f110211;
    public static final int res7f110482 = 0x7f110482;
    public static final int res7f1101c5 = 0x7f1101c5;
    public static final int res7f110212 = 0x7f110212;
    public static final int res7f110483 = 0x7f110483;
    public static final int res7f1101c6 = 0x7f1101c6;
    public static final int res7f110213 = 0x7f110213;
    public static final int res7f110484 = 0x7f110484;
    public static final int res7f1101c7 = 0x7f1101c7;
    public static final int res7f110214 = 0x7f110214;
    public static final int res7f110485 = 0x7f110485;
    /**
     * The chat screens' strings and art, read under these names by the chat mappers and views.
     */
    public static final int chat_message_time_failed = br.com.miretec.R.string.chat_message_time_failed;
    public static final int chat_message_time_sent = br.com.miretec.R.string.chat_message_time_sent;
    public static final int chat_message_time_received = br.com.miretec.R.string.chat_message_time_received;
    public static final int chat_text_message_description = br.com.miretec.R.string.chat_text_message_description;
    public static final int chat_order_summary_description = br.com.miretec.R.string.chat_order_summary_description;
    public static final int chat_order_summary_item = br.com.miretec.R.string.chat_order_summary_item;
    public static final int chat_order_detail_message_system_log_title = br.com.miretec.R.string.chat_order_detail_message_system_log_title;
    public static final int reportChatTitle = br.com.miretec.R.string.chat_report_chat_title;
    public static final int connectionErrorMessage = br.com.miretec.R.string.chat_connection_error_message;
    public static final int defaultErrorMessage = br.com.miretec.R.string.chat_default_error_message;
    public static final int recipientDescription = br.com.miretec.R.string.chat_recipient_description;
    public static final int chatTypeIcon = br.com.miretec.R.drawable.chat_ic_chat_type;
}
