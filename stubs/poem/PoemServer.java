package poem;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Replacement for the acrostic poem service that CangPresenter posts to, which can't be reached
 * here. It reads the form fields id (the characters), zhenbi (a date, unused), id1 (style: 1 each
 * character heads its line, 2 stands in its middle, 3 ends it) and id2 (size: characters a line),
 * and answers a page whose first link holds the poem.
 * Run alone: java -cp target/classes poem.PoemServer PORT
 */
public class PoemServer {
    private static final String BANK = "风花雪月云山水柳莺燕星河晓梦长思念相依情深心暖笑语春江明灯归舟远望青梅竹马天涯知己";

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", PoemServer::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                form.put(keyValue[0], URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
            }
        }
        String poem = compose(form.get("id"), form.get("id1"), Integer.parseInt(form.get("id2")));
        byte[] page = ("<html><body><a href=\"#\">" + poem + "</a></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    static String compose(String chars, String style, int size) {
        int place = "1".equals(style) ? 0 : "2".equals(style) ? size / 2 : size - 1;
        Random random = new Random((chars + style + size).hashCode());
        int[] given = chars.codePoints().toArray();
        StringBuilder poem = new StringBuilder();
        for (int line = 0; line < given.length; line++) {
            for (int i = 0; i < size; i++) {
                poem.appendCodePoint(i == place ? given[line] : BANK.charAt(random.nextInt(BANK.length())));
            }
            poem.append(line % 2 == 0 ? '，' : '。');
        }
        return poem.toString();
    }
}
