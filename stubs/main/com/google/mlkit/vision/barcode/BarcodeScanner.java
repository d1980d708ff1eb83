/*
 * STAND-IN for ML Kit's BarcodeScanner (com.google.mlkit:barcode-scanning), whose native library loads only
 * on Android: finds the codes of the asked formats in a frame, through ZXing (com.google.zxing:core) reading
 * the frame's luminance. The task ends with every code found, none when there is none.
 */
package com.google.mlkit.vision.barcode;

import android.media.Image;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class BarcodeScanner {
    /** ML Kit's format numbers and ZXing's formats, for the formats a scanner is asked for. */
    private static final Map<BarcodeFormat, Integer> FORMATS = new EnumMap<>(Map.of(
            BarcodeFormat.CODE_128, Barcode.FORMAT_CODE_128,
            BarcodeFormat.DATA_MATRIX, Barcode.FORMAT_DATA_MATRIX));

    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    BarcodeScanner(BarcodeScannerOptions options) {
        List<BarcodeFormat> wanted = new ArrayList<>();
        FORMATS.forEach((format, number) -> {
            if ((options.formats & number) != 0) wanted.add(format);
        });
        hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    public Task<List<Barcode>> process(InputImage image) {
        Image frame = image.getMediaImage();
        Image.Plane luminance = frame.getPlanes()[0];
        ByteBuffer buffer = luminance.getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(bytes,
                luminance.getRowStride(), frame.getHeight(), 0, 0, frame.getWidth(), frame.getHeight(), false)));
        List<Barcode> found = new ArrayList<>();
        try {
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints)) {
                found.add(new Barcode(FORMATS.get(result.getBarcodeFormat()), result.getText()));
            }
        } catch (NotFoundException none) {
            // No code in this frame.
        }
        return Tasks.forResult(found);
    }

    /** Nothing is held between frames, so there is nothing to release. */
    public void close() {
    }
}
