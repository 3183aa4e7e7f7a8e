// Replacement for the on-device OCR engine: the model codes the app keeps (OCR_FIRST_LANGUAGE_MODEL_CODE, "eng") are
// Tesseract's, and its Android library cannot run on this host, so recognition is handed to Debian's tesseract command.
package ocr;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * Recognises the text of an image file with {@code tesseract IMAGE stdout -l LANGUAGE} (packages tesseract-ocr and
 * tesseract-ocr-LANG). Blocking: call it off the main thread.
 */
public final class TesseractOcr {
    private TesseractOcr() {
    }

    /**
     * The recognised text, trimmed ("" when the image holds none).
     *
     * @param imagePath an image file tesseract reads (PNG, JPEG, TIFF, ...)
     * @param language  a Tesseract language code such as "eng", or several joined by "+"
     * @throws IOException when the file is missing, the command is not installed, the language data is missing or
     *                     the recognition fails or takes more than a minute
     */
    public static String recognize(String imagePath, String language) throws IOException {
        if (!new File(imagePath).isFile()) throw new IOException("No image at " + imagePath);
        ProcessBuilder builder = new ProcessBuilder("tesseract", imagePath, "stdout", "-l", language);
        builder.environment().put("OMP_THREAD_LIMIT", "1");
        File errors = File.createTempFile("tesseract", ".log");
        builder.redirectError(errors);
        Process process = builder.start();
        try (InputStream out = process.getInputStream()) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            out.transferTo(text);
            if (!process.waitFor(60, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                throw new IOException("tesseract took too long on " + imagePath);
            }
            if (process.exitValue() != 0) {
                throw new IOException("tesseract failed: "
                        + new String(java.nio.file.Files.readAllBytes(errors.toPath()), StandardCharsets.UTF_8).trim());
            }
            return text.toString(StandardCharsets.UTF_8).trim();
        } catch (InterruptedException e) {
            process.destroyForcibly();
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted", e);
        } finally {
            errors.delete();
        }
    }
}
