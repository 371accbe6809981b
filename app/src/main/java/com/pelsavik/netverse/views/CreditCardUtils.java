package com.pelsavik.netverse.views;

/**
 * Formatting of the card number and expiry fields on the payment screen.
 */
public final class CreditCardUtils {

    /**
     * Card brands, told apart by the leading digits of the number (see selectCardType).
     */
    public enum CardType {
        VISA_CARD,
        MASTER_CARD,
        AMEX_CARD,
        DISCOVER_CARD,
        UNKNOWN_CARD
    }

    /** Group sizes for 16-digit cards: "XXXX XXXX XXXX XXXX". */
    private static final int[] GROUPS_DEFAULT = {4, 4, 4, 4};
    /** Group sizes for 15-digit American Express cards: "XXXX XXXXXX XXXXX". */
    private static final int[] GROUPS_AMEX = {4, 6, 5};

    private static final String CARD_SEPARATOR = " ";
    private static final String EXPIRY_SEPARATOR = "/";

    private CreditCardUtils() {
    }

    /**
     * Groups the characters of a card number with single spaces, as typed: any existing
     * whitespace is dropped first, then the number is split 4-6-5 for American Express and 4-4-4-4
     * for every other card. Characters beyond the last group (past 15 for Amex, 16 otherwise) are
     * dropped, and no separator follows the last character, so deleting works normally.
     * For example "4111111111111111" gives "4111 1111 1111 1111", "3782822463100056" gives
     * "3782 822463 10005", "41111" gives "4111 1".
     */
    public static String handleCardNumber(String cardNumber) {
        String characters = cardNumber.replaceAll("\\s+", "");
        int[] groups = selectCardType(characters) == CardType.AMEX_CARD ? GROUPS_AMEX : GROUPS_DEFAULT;

        StringBuilder formatted = new StringBuilder();
        int index = 0;
        for (int group : groups) {
            if (index >= characters.length()) {
                break;
            }
            if (index > 0) {
                formatted.append(CARD_SEPARATOR);
            }
            int end = Math.min(index + group, characters.length());
            formatted.append(characters, index, end);
            index = end;
        }
        return formatted.toString();
    }

    /**
     * The brand of a card number given without spaces, from its leading digits:
     * American Express 34, 37; Visa 4; Mastercard 51-55 and 2221-2720; Discover 6011, 644-649, 65.
     * Anything else, including a number too short to tell yet (such as "3" or "222"), is
     * UNKNOWN_CARD.
     */
    public static CardType selectCardType(String cardNumber) {
        if (startsWithIn(cardNumber, 2, 34, 34) || startsWithIn(cardNumber, 2, 37, 37)) {
            return CardType.AMEX_CARD;
        }
        if (startsWithIn(cardNumber, 1, 4, 4)) {
            return CardType.VISA_CARD;
        }
        if (startsWithIn(cardNumber, 2, 51, 55) || startsWithIn(cardNumber, 4, 2221, 2720)) {
            return CardType.MASTER_CARD;
        }
        if (startsWithIn(cardNumber, 4, 6011, 6011) || startsWithIn(cardNumber, 3, 644, 649)
                || startsWithIn(cardNumber, 2, 65, 65)) {
            return CardType.DISCOVER_CARD;
        }
        return CardType.UNKNOWN_CARD;
    }

    /**
     * Builds the "MM/YY" text of the expiry field from the month digits and the digits typed
     * after them. The slash appears only once a year digit follows, so deleting back over it
     * works; the year is cut to two digits. For example ("1", "") gives "1", ("12", "") gives
     * "12", ("12", "2") gives "12/2", ("12", "2734") gives "12/27".
     */
    public static String handleExpiration(String month, String year) {
        if (year.isEmpty()) {
            return month;
        }
        String shortYear = year.length() > 2 ? year.substring(0, 2) : year;
        return month + EXPIRY_SEPARATOR + shortYear;
    }

    /**
     * Whether the first prefixLength characters of number are digits whose value lies in
     * low..high.
     */
    private static boolean startsWithIn(String number, int prefixLength, int low, int high) {
        if (number.length() < prefixLength) {
            return false;
        }
        int value = 0;
        for (int i = 0; i < prefixLength; i++) {
            char c = number.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            value = value * 10 + (c - '0');
        }
        return value >= low && value <= high;
    }
}
