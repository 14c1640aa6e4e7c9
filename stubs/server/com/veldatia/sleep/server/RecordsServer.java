package com.veldatia.sleep.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's records server, which can't be had here. It keeps each token's records
 * in memory and answers the app's three calls with {code, message, data}:
 * GET /api/v1/records.json lists the token's records, POST /api/v1/records stores the "record"
 * array and gives each record a new timestamp, DELETE /api/v1/records/{timestamp} removes one.
 * A request without a token, or a delete of an unknown timestamp, gets a code other than 200.
 */
public class RecordsServer {

    private static final String PREFIX = "/api/v1/records";

    private final Map<String, List<JsonObject>> mRecords = new HashMap<>();
    private final Gson mGson = new Gson();
    private HttpServer mServer;
    private long mLastTimestamp;

    public void start(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext(PREFIX, this::handle);
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    /**
     * The records a token holds now, for checking what the app did.
     */
    public synchronized List<JsonObject> records(String token) {
        return new ArrayList<>(recordsOf(token));
    }

    private List<JsonObject> recordsOf(String token) {
        List<JsonObject> list = mRecords.get(token);
        if (list == null) {
            list = new ArrayList<>();
            mRecords.put(token, list);
        }
        return list;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("token");
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if (token == null || token.isEmpty()) {
            answer(exchange, 401, "token missing", null);
        } else if ("GET".equals(method) && path.equals(PREFIX + ".json")) {
            JsonArray array = new JsonArray();
            for (JsonObject record : recordsOf(token)) {
                array.add(record);
            }
            answer(exchange, 200, "ok", array);
        } else if ("POST".equals(method) && path.equals(PREFIX)) {
            JsonObject body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement element : body.getAsJsonArray("record")) {
                JsonObject record = element.getAsJsonObject();
                mLastTimestamp = Math.max(mLastTimestamp + 1, System.currentTimeMillis() / 1000);
                record.addProperty("timestamp", mLastTimestamp);
                recordsOf(token).add(record);
            }
            answer(exchange, 200, "ok", mGson.toJsonTree(true));
        } else if ("DELETE".equals(method) && path.startsWith(PREFIX + "/")) {
            String timestamp = path.substring(PREFIX.length() + 1);
            for (Iterator<JsonObject> it = recordsOf(token).iterator(); it.hasNext(); ) {
                if (it.next().get("timestamp").getAsString().equals(timestamp)) {
                    it.remove();
                    answer(exchange, 200, "ok", mGson.toJsonTree(true));
                    return;
                }
            }
            answer(exchange, 404, "no record " + timestamp, null);
        } else {
            answer(exchange, 404, "no such call", null);
        }
    }

    private void answer(HttpExchange exchange, int code, String message, JsonElement data) throws IOException {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        result.add("data", data);
        byte[] bytes = result.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
