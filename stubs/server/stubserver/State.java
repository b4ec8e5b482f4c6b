// Stand-in for the app's backend: all data the stand-in server keeps in memory.
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server's memory: accounts, captchas, SMS codes, tokens, files, short links and the published
 * app version. Other areas keep their own data in a class of their own, reached through
 * area(TheirData.class), so StubServer.reset() clears it too. All requests run on one server
 * thread, so handlers need no locking.
 */
public final class State {

    public static final class Captcha {
        public final String phone, randomX, randomY;

        Captcha(String phone, String randomX, String randomY) {
            this.phone = phone;
            this.randomX = randomX;
            this.randomY = randomY;
        }
    }

    public static final class SmsCode {
        public final String code;
        public final long expiresAt;

        SmsCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    public static final class Session {
        public final String userId;
        public final long expiresAt;

        Session(String userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    public static final class StoredFile {
        public final String name, contentType;
        public final byte[] bytes;

        public StoredFile(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** The published app version for one package type; field names are the app's VersionBean. */
    public static final class Version {
        public int versionCode;
        public String softwareVersion, forcedUpdate = "0", releaseStatus = "Y", fileId = "", fileName = "", fileSize = "0", updateDesc = "";

        public Version(int versionCode, String softwareVersion) {
            this.versionCode = versionCode;
            this.softwareVersion = softwareVersion;
        }
    }

    /** A city of the location table: adcode-style id, name, centre. */
    public static final class City {
        public final String id, name;
        public final double lat, lng;

        City(String id, String name, double lat, double lng) {
            this.id = id;
            this.name = name;
            this.lat = lat;
            this.lng = lng;
        }
    }

    public static final List<City> CITIES = List.of(
            new City("110100", "北京市", 39.9042, 116.4074),
            new City("310100", "上海市", 31.2304, 121.4737),
            new City("440100", "广州市", 23.1291, 113.2644),
            new City("440300", "深圳市", 22.5431, 114.0579),
            new City("330100", "杭州市", 30.2741, 120.1551),
            new City("510100", "成都市", 30.5728, 104.0668),
            new City("420100", "武汉市", 30.5928, 114.3055),
            new City("610100", "西安市", 34.3416, 108.9398));

    static final String[] LICENSES = {"VLOS", "BEYOND_VLOS", "INSTRUCTOR"};
    static final String[] DRONES = {"MULTI", "FIXED", "VTOL", "HELI"};

    final SecureRandom random = new SecureRandom();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Captcha> captchas = new HashMap<>();
    public final Map<String, SmsCode> smsCodes = new HashMap<>();
    public final Map<String, Session> sessions = new HashMap<>();
    public final Map<String, String> refreshTokens = new HashMap<>();
    public final Map<String, StoredFile> files = new HashMap<>();
    public final Map<String, String> upTokens = new HashMap<>();
    public final Map<String, String> shortUrls = new HashMap<>();
    public final Map<String, Version> versions = new HashMap<>(Map.of("STUDENT", new Version(5, "1.0.5")));
    /** Lifetime of an access token, in seconds. */
    public long tokenSeconds = 7 * 24 * 3600;
    private final Map<Class<?>, Object> areas = new HashMap<>();
    private int nextUserId = 10001;

    /** One area's own data object, made with its no-argument constructor on first use. */
    public synchronized <T> T area(Class<T> type) {
        return type.cast(areas.computeIfAbsent(type, t -> {
            try {
                return t.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }));
    }

    /** The SMS code last sent to this phone and not used yet, or null. */
    public String lastSmsCode(String phone) {
        SmsCode c = smsCodes.get(phone);
        return c == null ? null : c.code;
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone != null && phone.equals(u.mobile)) return u;
        }
        return null;
    }

    public User addUser(String phone) {
        User u = new User(String.valueOf(nextUserId++), phone);
        users.put(u.id, u);
        return u;
    }

    /** The user an access token belongs to, or null when unknown or expired. */
    public User userForToken(String accessToken) {
        Session s = accessToken == null ? null : sessions.get(accessToken);
        if (s == null || s.expiresAt < System.currentTimeMillis()) return null;
        return users.get(s.userId);
    }

    /** A new token pair for the user: LoginBean {accessToken, refreshToken, issuedAt ms, expiresIn s}. */
    public JsonObject issueTokens(User u) {
        long now = System.currentTimeMillis();
        String access = token(), refresh = token();
        sessions.put(access, new Session(u.id, now + tokenSeconds * 1000));
        refreshTokens.put(refresh, u.id);
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", access);
        o.addProperty("refreshToken", refresh);
        o.addProperty("issuedAt", String.valueOf(now));
        o.addProperty("expiresIn", String.valueOf(tokenSeconds));
        return o;
    }

    /** Stores bytes under a new file id and returns the id. */
    public String putFile(String name, String contentType, byte[] bytes) {
        String id = UUID.randomUUID().toString().replace("-", "");
        files.put(id, new StoredFile(name, contentType, bytes));
        return id;
    }

    public String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    int nextInt(int lo, int hi) {
        return lo + random.nextInt(Math.max(1, hi - lo + 1));
    }

    /** The bank id for a licence and drone type: "2".."13", or "1" (the app's "no bank chosen") until both are known. */
    public static String bankId(String licenseType, String droneType) {
        int l = List.of(LICENSES).indexOf(licenseType), d = List.of(DRONES).indexOf(droneType);
        return l < 0 || d < 0 ? "1" : String.valueOf(l * DRONES.length + d + 2);
    }

    /** The city of the table nearest to a point (great-circle distance). */
    public static City nearestCity(double lat, double lng) {
        City best = null;
        double bestD = Double.MAX_VALUE;
        for (City c : CITIES) {
            double d = distanceKm(lat, lng, c.lat, c.lng);
            if (d < bestD) {
                bestD = d;
                best = c;
            }
        }
        return best;
    }

    public static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** The standard base-32 geohash of a point. */
    public static String geohash(double lat, double lng, int length) {
        String base32 = "0123456789bcdefghjkmnpqrstuvwxyz";
        double[] la = {-90, 90}, lo = {-180, 180};
        StringBuilder out = new StringBuilder();
        boolean even = true;
        int bit = 0, ch = 0;
        while (out.length() < length) {
            double[] range = even ? lo : la;
            double v = even ? lng : lat, mid = (range[0] + range[1]) / 2;
            ch <<= 1;
            if (v >= mid) {
                ch |= 1;
                range[0] = mid;
            } else {
                range[1] = mid;
            }
            even = !even;
            if (++bit == 5) {
                out.append(base32.charAt(ch));
                bit = 0;
                ch = 0;
            }
        }
        return out.toString();
    }
}
