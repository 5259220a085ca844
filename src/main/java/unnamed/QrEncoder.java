package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/** ZXing's QR code writer: the QR code of text as a width x height matrix of dark modules. */
public final class QrEncoder {
    private QrEncoder() {
    }

    public static BitMatrix encode(int width, int height, String text) {
        try {
            return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        } catch (WriterException e) {
            // Kotlin callers do not declare it: the WriterException leaves as it is.
            throw QrEncoder.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
