// Stand-in for the server's OCR of uploaded ID cards and licences: reads the fields from the picture's own text metadata.
package stubserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.stream.ImageInputStream;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * OCR cannot be had: a field is read from the uploaded picture's text chunk of the same name (a PNG
 * tEXt/iTXt/zTXt entry, read with the JDK's ImageIO) and left empty where the picture has none.
 */
final class Ocr {
    private Ocr() {
    }

    /** The read-out: each of fields with the picture's text of that name, or "". */
    static JsonObject read(byte[] picture, List<String> fields) {
        JsonObject o = new JsonObject();
        for (String k : fields) o.addProperty(k, "");
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(picture))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            if (!readers.hasNext()) return o;
            ImageReader reader = readers.next();
            reader.setInput(in);
            IIOMetadata meta = reader.getImageMetadata(0);
            NodeList entries = ((Element) meta.getAsTree("javax_imageio_1.0")).getElementsByTagName("TextEntry");
            for (int i = 0; i < entries.getLength(); i++) {
                Element e = (Element) entries.item(i);
                if (fields.contains(e.getAttribute("keyword"))) o.addProperty(e.getAttribute("keyword"), e.getAttribute("value"));
            }
        } catch (Exception unreadable) {
            // not a picture ImageIO reads: nothing is read out
        }
        return o;
    }
}
