// Stand-in for the app's backend and for Qiniu cloud storage: upload tokens, uploads, file downloads.
package stubserver;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.HexFormat;

import javax.imageio.ImageIO;

/**
 * Files: the upload token the app asks for, the Qiniu stand-in's uploads (stored under their key
 * and served back from /qiniu/<key>, the path of AppConfig.QINIUURL), and downloads by file id
 * (previewPic?fileId=). Other areas store files with state().putFile(..) and hand out the id.
 */
public final class FilesHandler implements Area {

    @Override
    public void register(Router r) {
        r.post("/community/kplzj/qiniu/getQiniuKey", this::upToken);
        r.postOpen("/qiniu/upload", this::upload);
        r.getOpen("/qiniu/{key+}", q -> serve(q.param("key")));
        r.getOpen("/taskProject/app/user/previewPic", q -> serve(q.query("fileId")));
        r.getOpen("/portal/management/commdata/previewPic", q -> serve(q.query("fileId")));
        r.getOpen("/files/management/commdata/previewPic", q -> serve(q.query("fileId")));
    }

    private Resp upToken(Req q) {
        String token = StubServer.state().token();
        StubServer.state().upTokens.put(token, q.user().id);
        JsonObject o = new JsonObject();
        o.addProperty("upToken", token);
        return Resp.ok(o);
    }

    /** POST /qiniu/upload?key=K, header UpToken, the raw bytes as body: answers {key, hash}, and a picture's width and height. */
    private Resp upload(Req q) throws Exception {
        String token = q.header("UpToken");
        // Any token handed out here is accepted for any key and never expires, unlike Qiniu, whose
        // upload tokens carry a deadline and a scope.
        if (token == null || !StubServer.state().upTokens.containsKey(token)) return Resp.status(401, "bad token");
        String key = q.query("key");
        if (key == null || key.isEmpty()) return Resp.status(400, "no key");
        String type = q.header("Content-Type");
        StubServer.state().files.put(key, new State.StoredFile(key, type, q.body));
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        // Qiniu answers hash as the file's URL-safe Base64 etag, while this stub answers the hex
        // SHA-1 of the body.
        o.addProperty("hash", HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(q.body)));
        BufferedImage picture = ImageIO.read(new ByteArrayInputStream(q.body));   // null when the body is no picture
        if (picture != null) {
            o.addProperty("width", picture.getWidth());
            o.addProperty("height", picture.getHeight());
        }
        return Resp.json(200, o);
    }

    private Resp serve(String id) {
        State.StoredFile f = id == null ? null : StubServer.state().files.get(id);
        if (f == null) return Resp.status(404, "文件不存在");
        String type = f.contentType;
        if (type == null || type.isEmpty() || type.startsWith("application/octet-stream")) {
            String guess = URLConnection.guessContentTypeFromName(f.name);
            type = guess != null ? guess : "application/octet-stream";
        }
        return Resp.bytes(type, f.bytes);
    }
}
