/*
 * Drives the StubServer over plain HTTP, without Android, through the phone login: captcha, SMS
 * code, login and an authorized call. It then checks that calls with no token or an unknown token
 * get 401. The server starts once for the class, and each test resets its state.
 */
package stubserver;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class AccountRulesTest {
    private static final String PHONE = "13800001111";
    private static String base;

    @BeforeClass
    public static void startServer() {
        base = StubServer.start();
    }

    @Before
    public void clearServer() {
        StubServer.reset();
    }

    @Test
    public void loginRefusesAWrongSmsCodeAndAcceptsTheSentOne() throws Exception {
        // The captcha's randomX and randomY arrive Base64-encoded and are sent back decoded, with
        // its uuid, as the solved answer.
        JsonObject captcha = call("uaa/kplzj/sms/verifyCode", "{\"phone\":\"" + PHONE + "\"}", null).getAsJsonObject("data");
        call("uaa/kplzj/sms/code", "{\"phone\":\"" + PHONE + "\",\"uuid\":\"" + captcha.get("uuid").getAsString()
                + "\",\"randomX\":\"" + decode(captcha, "randomX") + "\",\"randomY\":\"" + decode(captcha, "randomY") + "\"}", null);
        // Reads the code the server sent from its state, in place of an SMS.
        String code = StubServer.state().lastSmsCode(PHONE);
        // Adding 1 modulo 1000000 and zero-padding to six digits always differs from the real
        // code; for example, 999999 becomes 000000.
        String wrong = String.format("%06d", (Integer.parseInt(code) + 1) % 1000000);

        // A wrong code gives "01" in the JSON body, and success gives "00".
        assertEquals("01", call("uaa/kplzj/userAuth/phone/login", login(wrong), null).get("code").getAsString());
        JsonObject ok = call("uaa/kplzj/userAuth/phone/login", login(code), null);
        assertEquals("00", ok.get("code").getAsString());
        String token = ok.getAsJsonObject("data").get("accessToken").getAsString();
        // The detail call has an empty body, so the user is found only from the Bearer header.
        JsonObject user = call("uaa/kplzj/api/user/detail", "", token).getAsJsonObject("data").getAsJsonObject("user");
        assertEquals(PHONE, user.get("mobile").getAsString());
    }

    @Test
    public void protectedCallsWithoutAKnownTokenGet401() throws Exception {
        assertEquals(401, send("uaa/kplzj/api/user/detail", "", null).statusCode());
        assertEquals(401, send("uaa/kplzj/api/user/detail", "", "not-issued").statusCode());
    }

    private static String login(String code) {
        return "{\"phone\":\"" + PHONE + "\",\"code\":\"" + code + "\"}";
    }

    private static String decode(JsonObject o, String name) {
        return new String(Base64.getDecoder().decode(o.get(name).getAsString()), StandardCharsets.UTF_8);
    }

    private static JsonObject call(String path, String body, String token) throws Exception {
        return JsonParser.parseString(send(path, body, token).body()).getAsJsonObject();
    }

    /**
     * Every request is a JSON POST, and the Authorization header is added only when a token is
     * given, so null tests a call without one.
     */
    private static HttpResponse<String> send(String path, String body, String token) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body));
        if (token != null) b.header("Authorization", "Bearer " + token);
        return HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString());
    }
}
