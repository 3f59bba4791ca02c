package payment.res;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing payment.res.PaymentStrings use.
 */
public final class PaymentStrings {
    private PaymentStrings() {
    }

    public static final int messageContent0 = R.string.message_content0;
    public static final int messageContent1 = R.string.message_content1;
    public static final int messageContent2 = R.string.message_content2;
    public static final int messageContent3 = R.string.message_content3;
    public static final int messageContent4 = R.string.message_content4;
    public static final int messageContent5 = R.string.message_content5;
    public static final int messageTitle0 = R.string.message_title0;
    public static final int messageTitle1 = R.string.message_title1;
    public static final int messageTitle2 = R.string.message_title2;
    public static final int messageTitle3 = R.string.message_title3;
    public static final int messageTitle4 = R.string.message_title4;
    public static final int messageTitle5 = R.string.message_title5;
}
