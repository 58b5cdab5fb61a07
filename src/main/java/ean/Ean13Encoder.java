package ean;

import com.google.zxing.BarcodeFormat;

import java.util.Map;

import matrix.BitGrid;

/** Writes EAN-13 barcodes: 95 modules between quiet zones of 9, scaled to the asked width. */
public class Ean13Encoder {
    /** The left-hand odd-parity (L) codes of the digits 0-9, 7 modules each. */
    private static final int[] L_CODES = {0x0D, 0x19, 0x13, 0x3D, 0x23, 0x31, 0x2F, 0x3B, 0x37, 0x0B};
    /** For each first digit, which of the six left digits take even parity (G codes), bit 5 first. */
    private static final int[] PARITY = {0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A};
    private static final int MODULES = 95;
    private static final int QUIET_ZONE = 9;

    public final int kind;

    public Ean13Encoder(int kind) {
        this.kind = kind;
    }

    /** 12 digits get their check digit added; 13 digits must end in the right one. */
    public BitGrid encode(String contents, BarcodeFormat format, int width, int height, Map hints) {
        if (format != BarcodeFormat.EAN_13) {
            throw new IllegalArgumentException("Can only encode EAN_13, but got " + format);
        }
        if (!contents.matches("\\d{12,13}")) {
            throw new IllegalArgumentException("Requested contents should be 12 or 13 digits long");
        }
        int check = checkDigit(contents.substring(0, 12));
        if (contents.length() == 12) {
            contents = contents + check;
        } else if (contents.charAt(12) - '0' != check) {
            throw new IllegalArgumentException("Contents do not pass checksum");
        }
        boolean[] modules = new boolean[MODULES];
        int pos = put(modules, 0, 0x5, 3);
        int parity = PARITY[contents.charAt(0) - '0'];
        for (int i = 1; i <= 6; i++) {
            int code = L_CODES[contents.charAt(i) - '0'];
            if ((parity >> (6 - i) & 1) == 1) {
                code = reverse7(~code & 0x7F);
            }
            pos = put(modules, pos, code, 7);
        }
        pos = put(modules, pos, 0x0A, 5);
        for (int i = 7; i <= 12; i++) {
            pos = put(modules, pos, ~L_CODES[contents.charAt(i) - '0'] & 0x7F, 7);
        }
        put(modules, pos, 0x5, 3);
        return render(modules, width, height);
    }

    /** The EAN check digit of 12 digits: weights 1 and 3 alternate from the left. */
    public static int checkDigit(String twelveDigits) {
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += (twelveDigits.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        }
        return (10 - sum % 10) % 10;
    }

    private static int put(boolean[] modules, int pos, int pattern, int length) {
        for (int i = length - 1; i >= 0; i--) {
            modules[pos++] = (pattern >> i & 1) == 1;
        }
        return pos;
    }

    private static int reverse7(int pattern) {
        int reversed = 0;
        for (int i = 0; i < 7; i++) {
            reversed = reversed << 1 | (pattern >> i & 1);
        }
        return reversed;
    }

    private static BitGrid render(boolean[] modules, int width, int height) {
        int fullWidth = Math.max(width, MODULES + 2 * QUIET_ZONE);
        int scale = fullWidth / (MODULES + 2 * QUIET_ZONE);
        int left = (fullWidth - MODULES * scale) / 2;
        int rows = Math.max(1, height);
        BitGrid grid = new BitGrid(fullWidth, rows);
        for (int m = 0; m < MODULES; m++) {
            if (modules[m]) {
                for (int x = left + m * scale; x < left + (m + 1) * scale; x++) {
                    for (int y = 0; y < rows; y++) {
                        grid.set(x, y);
                    }
                }
            }
        }
        return grid;
    }
}
