package cn.lansatec.jni;

/**
 * What the card recognisers found: the card's edges in the image and the bank card's details.
 */
public class BankCardInfo {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public String bankName;
    public String cardName;
    public String cardNum;
    public String cardType;
}
