// Stand-in for the app's HTTP server (which can't be had): serves JSON from stubs/server/data.json and keeps what the app sends.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small working stand-in of the app's server on 127.0.0.1 (a free port).
 *
 * <p>The data file ({@code server/data.json} on the classpath, else the file named by the system
 * property {@code app.server.data}, default {@code stubs/server/data.json}) holds "routes": each key
 * is "METHOD /path" where a segment "{name}" matches any value, each value the JSON to answer. In
 * that JSON, strings "${path.NAME}", "${query.NAME}", "${body.NAME}" (a field of the request body;
 * "a.b" names a nested one), "${now}" (or "${now+SECONDS}" / "${now-SECONDS}", that many seconds later / earlier), "${uuid}" and "${url}" (the server's root URL) are replaced with the request's values. A key may end in
 * "?name=value&..." to answer only requests with those query values; of the routes that match, the
 * one naming the most query values answers, then the one with the fewest "{name}" segments. Its "merchants" answer each merchant's
 * routes by its id ({@link #merchantRoute}), its "pages" the web pages the app opens. Its "checkout" prices the bag that the app sends for its delivery fee
 * ({@link #priceCart}) and for its purchase, which places it as an order ({@link #placeOrder}).
 *
 * <p>What the app sends is kept in memory: every request goes to {@link #received()}; a PUT or PATCH
 * stores its body under its path, a POST without a route adds its body to the list at its path (or
 * stores it), a DELETE removes it; a later GET of that path answers what is stored before the data
 * file's route.
 *
 * <p>The data file's "challenges" name requests ("METHOD /path") that the server answers with an auth
 * challenge (428 with the auth context id and scope headers that the app's {@code TwoFaApi} names, and
 * one {@code www-authenticate} a challenge) until the request comes again with the id of a context that
 * was passed: a request to the challenge's "passed_by" route carrying that context id (the PIN
 * validation) passes it. A passed context is used once.
 */
public final class StandInServer {
    /** The auth context header, as the app's PIN validation call declares it. */
    static final String AUTH_CONTEXT_HEADER = authContextHeader();

    private static String authContextHeader() {
        for (java.lang.reflect.Method method : br.com.miretec.usertwofactorauthentication.internal.data.service.TwoFaApi.class.getMethods()) {
            if (!method.getName().equals("validatePinWithAuthContextId")) continue;
            return ((retrofit2.http.Header) method.getParameterAnnotations()[0][0]).value();
        }
        throw new IllegalStateException("TwoFaApi declares no validatePinWithAuthContextId");
    }


    /** The setting that the app's base URLs read (app.appinfo.ServerUrlSetting). */
    public static final String URL_PROPERTY = "app.server.url";

    /** The one-time-code endpoints: one sends a code to an e-mail or phone, the other trades the code for a token. */
    private static final Pattern OTP_SEND = Pattern.compile("/v\\d+/identity-providers/[^/]+/authorization-codes");
    private static final Pattern OTP_CHECK = Pattern.compile("/v\\d+/identity-providers/[^/]+/access-tokens");
    private static final Pattern OTP_SIGN_IN = Pattern.compile("/v\\d+/identity-providers/OTP[A-Z_]*/authentications");
    /** The e-mail challenge after a phone's code: the masked e-mail of the account with that phone. */
    /** The sign-in methods offered, and the remembered account's sign-in with its signed payload. */
    private static final Pattern IDENTITY_PROVIDERS = Pattern.compile("/v4/identity-providers");
    private static final Pattern CONTINUE_AS_SIGN_IN = Pattern.compile("/v\\d+/identity-providers/CONTINUE_AS/authentications");
    private static final Pattern OTP_CHALLENGE = Pattern.compile("/v\\d+/identity-providers/OTP[A-Z_]*/challenges");
    /** Google's sign-in: whether the id token's account has an account here, and the sign-in with that token. */
    private static final Pattern GOOGLE_ACCOUNT = Pattern.compile("/v\\d+/customers/GOOGLE");
    private static final Pattern GOOGLE_SIGN_IN = Pattern.compile("/v\\d+/identity-providers/GOOGLE/authentications");
    private static final Pattern SIGN_UP = Pattern.compile("/v3/customers");
    /** The bag's price check: the cart as the app holds it, answered priced. */
    private static final Pattern DELIVERY_FEE = Pattern.compile("(/[^/]+)?/v\\d+/order/deliveryfee");
    /** Where a placed order's details and its events are read (the order screens' paths, by its id). */
    private static final String ORDER_PATH = "/ws-v3/v3/customers/me/orders/";
    private static final String ORDER_EVENTS_PATH = "/ws-v3/v1/customers/me/orders/";
    /** The orders tab's list of the customer's orders: the data file's, after the orders placed here. */
    private static final String ORDERS_PATH = "/ws-v3/v4/customers/me/orders";
    /** How long after a Pix order is placed its transfer comes, as the customer's bank would send it once paid there. */
    private static final long PIX_TRANSFER_SECONDS = 20;
    /** The purchase: the cart priced as the delivery fee's, placed as a new order. */
    private static final Pattern CHECKOUT = Pattern.compile("(/[^/]+)?/v\\d+/order/checkout");
    /** One remote config by its name: the entry of the whole config's route ("POST /v2/remote-config") with that key. */
    private static final Pattern CONFIG_BY_KEY = Pattern.compile("/v\\d+/remote-config/key");
    /** Where the app asks what lies at a map pin ("latitude" and "longitude" queries). */
    private static final String REVERSE_GEOCODE = "/v1/addresses:reverse-geocode";
    /** Where the app asks what lies in a geohash's cell (the device's position, encoded). */
    private static final Pattern GEOHASH = Pattern.compile("/v1/address:geohash/([0-9b-hjkmnp-z]+)");
    /** How near a point a known street (a merchant's or the data file's "streets"), else a city's centre, is named there, in metres. */
    private static final double STREET_METERS = 300, CITY_METERS = 15_000;
    private static final Pattern MENU_ITEM = Pattern.compile("(/[^/]+)?/restaurants/([^/]+)/menuitem/([^/]+)");
    private static final Pattern ORDER_PATCH = Pattern.compile("/v2/orders/([^/]+)/patches/([^/]+)(/approve)?");
    /** A search in a merchant's menu. */
    private static final Pattern MENU_SEARCH = Pattern.compile("(/[^/]+)?/v\\d+/showcase/search");
    /** A merchant's own answers, by its id: its details, extra (about), details as the menu's header reads them, menu and reviews. */
    private static final Pattern MERCHANT = Pattern.compile("(/[^/]+)?/v2/merchants/([^/]+)");
    private static final Pattern MERCHANT_EXTRA = Pattern.compile("(/[^/]+)?/v1/merchants/([^/]+)/extra");
    private static final Pattern MERCHANT_INFO = Pattern.compile("(/[^/]+)?/v1/merchant-info/graphql");
    private static final Pattern MENU = Pattern.compile("(/[^/]+)?/v1/showcase/menu");
    private static final Pattern EVALUATIONS = Pattern.compile("(/[^/]+)?/restaurant/evaluations");
    private static final Pattern STORE_SUMMARY = Pattern.compile("(/[^/]+)?/v1/store-summary/([^/]+)/consolidation/[^/]+");
    /** A store's aisle: only the aisles that the store's data names. */
    private static final Pattern AISLE = Pattern.compile("(/[^/]+)?/v1/merchants/([^/]+)/catalog-category/([^/]+)");
    /** A store's items by their barcodes ("eans"): its catalog's lookup and its shopping list's; and a barcode scanned in it (Scan and Go). */
    private static final Pattern ITEMS_BY_EAN = Pattern.compile("(/[^/]+)?/v1/(?:shopping-list/merchants/([^/]+)/items|merchants/([^/]+)/catalog/items)");
    private static final Pattern SCANNED_ITEM = Pattern.compile("/v1/scan-and-go/([^/]+)/items/([^/]+)");
    /** The search's results page, and the search in a store's items, by the term. */
    private static final Pattern SEARCH_RESULTS = Pattern.compile("(/[^/]+)?/v2/cardstack/search/results");
    private static final Pattern CATALOG_SEARCH = Pattern.compile("(/[^/]+)?/v2/search/catalog-items");
    /** Marking a merchant favourite (POST) and unmarking it (DELETE); the favourites page lists the marked ones. */
    private static final Pattern FAVORITE = Pattern.compile("/v\\d+/customers/me/favorites/merchant/([^/]+)");
    /** One section of a discovery page, asked for again with the list's chosen filters. */
    private static final Pattern PAGE_SECTION = Pattern.compile("/v1/page/([^/]+)/section/([^/]+)");
    /** A shopping list's comparison page: "POST /v1/page/PAGE?shoppingListId=…". */
    private static final Pattern SHOPPING_LIST_PAGE = Pattern.compile("/v1/page/[^/]+");
    /** A scanned Pix code's decode: the data file's "qrcodes" entry for the code's text. */
    private static final String QR_DECODE = "/qrcode-center/api/v1/qrcodes/decode";
    /** The wallet's balance (in cents), a QR code's payment and its confirmation, and a gift card's redeem. */
    private static final String WALLET_BALANCE = "/evvedex/v3/wallet/balance";
    private static final String WALLET_ACCOUNTS = "/v1/customers/me/wallet-accounts";
    private static final String QR_LEGACY_CHECKOUT = "/v1/qrcode/legacy-checkout";
    private static final Pattern QR_CONFIRMATION = Pattern.compile("/evvedex/v2/wallet/purchase/([^/]+)/confirmation");
    private static final Pattern GIFT_CARD_REDEEM = Pattern.compile(WALLET_ACCOUNTS + "/[^/]+/gift-cards/");
    /** A card's tokenizing (the card encrypted with the token configuration's public key), its token's activation, and a saved card. */
    private static final Pattern CARD_TOKENS = Pattern.compile("(/[^/]+)?/v1/customers/me/card-tokens");
    private static final Pattern CARD_ACTIVATION = Pattern.compile("(/[^/]+)?/v1/customers/me/card-tokens/-/activation");
    /** The payment home, whose payment methods' carousel lists the saved cards after the data file's. */
    private static final String PAYMENT_PAGE = "POST /v1/customers/me/payment-page";
    private static final Pattern CARD_TOKEN = Pattern.compile("(/[^/]+)?/v1/customers/me/card-tokens/([^/-][^/]*)");
    /** A saved card's verification: the card the app sends again (its number, expiry and holder). */
    private static final Pattern CARD_VERIFICATIONS = Pattern.compile("(/[^/]+)?/v1/card-verifications");
    /** A club's subscription: its offer (one that the club profile links to) paid with a saved card. */
    private static final Pattern CLUB_PURCHASE = Pattern.compile("(/[^/]+)?/[^/]+-club/payment/purchase");
    /** A gift card bought with Pix, and the state of its payment (the app's Pix waiting screen asks it, by the purchase's id). */
    private static final String GIFT_CARD_PIX_PURCHASE = "/v1/dralatec/qrcode";
    private static final Pattern GIFT_CARD_PIX_STATE = Pattern.compile("/gift-card-purchase-async/api/v1/purchases/([^/]+)");
    /** How long a gift card's Pix code can be paid, in milliseconds. */
    private static final long GIFT_CARD_PIX_VALIDITY_MILLIS = 600_000;
    private static final String CLUB_PROFILE = "GET /ws-v3/club/profile/v2/summary";
    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{(path|query|body)\\.([^}]+)\\}|\\$\\{(now|uuid|url|cardKey)([+-]\\d+)?\\}");
    /** The user's chats (the inbox's), each opened in the chat service when the server starts. */
    private static final String CHATS = "GET /ws-v3/v1/customers/me/chats";
    /** The account's two-factor and credential preconditions. */
    private static final String PRECONDITIONS = "/ws-v3/v1/customers/me/pre-conditions";
    private static StandInServer running;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, JsonElement> routes = new LinkedHashMap<>();
    private final Map<String, JsonElement> stored = new LinkedHashMap<>();
    private final List<Request> received = Collections.synchronizedList(new ArrayList<>());
    /** The routes that a test made fail ({@link #fail}). */
    private final java.util.Set<String> failing = new java.util.HashSet<>();
    private final JsonObject otp;
    /** The data file's "checkout": the merchants' addresses and the delivery fee. */
    private final JsonObject checkout;
    /** The data file's "qrcodes": each known code's decode, by the code's text. */
    private final JsonObject qrcodes;
    /** Each account's wallet balance in cents (from the data file's balance route), the gift cards redeemed, and each QR purchase's confirmation moment by its order id. */
    private final Map<String, Long> balances = new LinkedHashMap<>();
    private final java.util.Set<String> redeemedGiftCards = new java.util.HashSet<>();
    private final Map<String, Long> qrPurchases = new LinkedHashMap<>();
    /** The data file's "merchants" by id: each one's details, extra, menu (or its store's aisles), reviews and card. */
    private final JsonObject merchants;
    /** The data file's "cities": city centres (city, district, state, country, lat, lon) that the maps geocode finds by name. */
    private final JsonArray cities;
    /** The data file's "streets": streets at a point (address, district, city, state, country, lat, lon) that a point near them is named by. */
    private final JsonArray streets;
    /** The data file's "pages": the HTML of the web pages the app opens, by path. */
    private final JsonObject pages;
    /** The merchants that the app marked favourite, in the order marked. */
    private final List<String> favorites = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    /** Codes sent and not yet used, by the key the app got for them. */
    private final Map<String, SentCode> openCodes = new LinkedHashMap<>();
    private final List<SentCode> sentCodes = new ArrayList<>();
    /** Who each access token of a used code stands for (the e-mail or phone the code went to). */
    private final Map<String, SentCode> codeTokens = new LinkedHashMap<>();
    /** Orders placed with a Pix payment whose transfer has not come yet: the order's id by its payment code. */
    private final Map<String, String> awaitingTransfer = new LinkedHashMap<>();
    /** Gift cards bought with Pix, by the purchase's id: whether the transfer came. */
    private final Map<String, Boolean> giftCardTransfers = new LinkedHashMap<>();
    private final ScheduledExecutorService bank = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "stand-in-bank");
        thread.setDaemon(true);
        return thread;
    });
    private int placedOrders;
    /** The token configuration's key pair: the app encrypts a card with its public key ("${cardKey}"). */
    private final KeyPair cardKeys;
    /** Cards tokenized and not yet activated, by token; and the saved cards, in order. */
    private final Map<String, JsonObject> tokenizedCards = new LinkedHashMap<>();
    private final JsonArray savedCards = new JsonArray();
    /** Accounts made by sign-ups, after the data file's. */
    private final JsonArray newAccounts = new JsonArray();
    /** The data file's "challenges", by "METHOD /path". */
    private final JsonObject challenges;
    /** Auth contexts the server opened, by id: the challenge they answer; and the ids passed and not yet used. */
    private final Map<String, JsonObject> openContexts = new LinkedHashMap<>();
    private final List<String> passedContexts = new ArrayList<>();
    /** The account last signed in with a code since the last start, offered to "continue as" afterwards, or null. */
    private JsonObject lastSignedIn;
    /** The account whose own answers (paths under /customers/me) are in "stored", and each other account's, put away. */
    private String storedFor;
    private final Map<String, Map<String, JsonElement>> putAway = new LinkedHashMap<>();
    private final HttpServer http;
    private final ExecutorService executor;

    /** One request as the app sent it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;
        /** The auth context id the request carried (its {@link #AUTH_CONTEXT_HEADER}), or null. */
        public final String authContextId;
        /** The request's (first) Authorization header, or null. */
        public final String authorization;

        Request(String method, String path, Map<String, String> query, String body, String authContextId, String authorization) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.authContextId = authContextId;
            this.authorization = authorization;
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : " " + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    /** A one-time code as the server "sent" it: to whom (an e-mail, or a phone's number), the code and its key. */
    public static final class SentCode {
        public final String to;
        public final String code;
        public final String key;
        /** The phone as the app sent it (country_code, number), or null for an e-mail. */
        final JsonObject phone;

        SentCode(String to, String code, String key, JsonObject phone) {
            this.to = to;
            this.code = code;
            this.key = key;
            this.phone = phone;
        }
    }

    private StandInServer(JsonObject data) throws IOException {
        otp = data.has("otp") ? data.getAsJsonObject("otp") : new JsonObject();
        checkout = data.has("checkout") ? data.getAsJsonObject("checkout") : new JsonObject();
        merchants = data.has("merchants") ? data.getAsJsonObject("merchants") : new JsonObject();
        pages = data.has("pages") ? data.getAsJsonObject("pages") : new JsonObject();
        cities = data.has("cities") ? data.getAsJsonArray("cities") : new JsonArray();
        streets = data.has("streets") ? data.getAsJsonArray("streets") : new JsonArray();
        challenges = data.has("challenges") ? data.getAsJsonObject("challenges") : new JsonObject();
        qrcodes = data.has("qrcodes") ? data.getAsJsonObject("qrcodes") : new JsonObject();
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            cardKeys = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        JsonObject routeData = data.has("routes") ? data.getAsJsonObject("routes") : new JsonObject();
        for (Map.Entry<String, JsonElement> route : routeData.entrySet()) routes.put(route.getKey(), route.getValue());
        openChats();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Opens the user's chats ({@link #CHATS}'s route) in the chat service, as the server does when it opens a chat: the
     * channel's custom type is the chat's type, its metadata the chat's status, order and recipient, with the chat's
     * "metadata" (what the chat allows: report, evaluation).
     */
    private void openChats() {
        JsonElement chats = routes.get(CHATS);
        if (chats == null) return;
        for (JsonElement element : chats.getAsJsonArray()) {
            JsonObject chat = element.getAsJsonObject();
            Map<String, String> metaData = new LinkedHashMap<>();
            putString(metaData, "status", chat.get("status"));
            putString(metaData, "orderUuid", chat.get("orderUuid"));
            putString(metaData, "orderNumber", chat.get("orderNumber"));
            JsonObject recipient = chat.has("recipient") && chat.get("recipient").isJsonObject() ? chat.getAsJsonObject("recipient") : new JsonObject();
            putString(metaData, "recipientName", recipient.get("name"));
            putString(metaData, "recipientImageUrl", recipient.get("imageUrl"));
            if (chat.has("metadata")) {
                for (Map.Entry<String, JsonElement> field : chat.getAsJsonObject("metadata").entrySet()) putString(metaData, field.getKey(), field.getValue());
            }
            com.sendbird.android.GroupChannel.openByServer(chat.get("channelId").getAsString(), chat.get("type").getAsString(), metaData);
        }
    }

    private static void putString(Map<String, String> map, String key, JsonElement value) {
        if (value != null && !value.isJsonNull()) map.put(key, value.getAsString());
    }

    /**
     * Starts the server once (later calls return the running one) and points the setting
     * {@value #URL_PROPERTY} at it.
     */
    public static synchronized StandInServer start() {
        if (running == null) {
            try {
                running = new StandInServer(loadData());
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        // Each start is a new install, a device the server has seen no account on.
        running.forgetSignedIn();
        System.setProperty(URL_PROPERTY, running.url());
        return running;
    }

    /** The server's root URL, e.g. http://127.0.0.1:40123/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Every request received so far, in order. */
    public List<Request> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /**
     * Makes the route "METHOD /path" answer 503 (as a server that is down) until the returned handle runs: a failure
     * that only one test switches on, to see what the app shows when that page fails to load.
     */
    public synchronized Runnable fail(String route) {
        failing.add(route);
        return () -> {
            synchronized (this) {
                failing.remove(route);
            }
        };
    }

    /** Every one-time code sent so far, in order (what the user would read in the e-mail or SMS). */
    public synchronized List<SentCode> sentCodes() {
        return new ArrayList<>(sentCodes);
    }

    /**
     * Adds a remote config (its key and JSON value) to the whole config's route ("POST /v2/remote-config") until the
     * returned handle runs: a config that only one test serves, as the console would set it for a while (in place of the
     * data file's value of the key, which the handle brings back).
     */
    public synchronized Runnable serveConfig(String key, String value) {
        JsonObject config = new JsonObject();
        config.addProperty("key", key);
        config.addProperty("value", value);
        config.addProperty("conditionId", "stand-in");
        config.addProperty("conditionName", "DEFAULT");
        config.addProperty("timestamp", "2024-01-01T00:00:00.000Z");
        JsonArray configs = routes.get("POST /v2/remote-config").getAsJsonObject().getAsJsonArray("data");
        JsonArray replaced = new JsonArray();
        for (int i = configs.size() - 1; i >= 0; i--) {
            if (key.equals(configs.get(i).getAsJsonObject().get("key").getAsString())) replaced.add(configs.remove(i));
        }
        configs.add(config);
        return () -> {
            synchronized (this) {
                configs.remove(config);
                configs.addAll(replaced);
            }
        };
    }

    /** What is kept at the path, or null. */
    public synchronized JsonElement stored(String path) {
        return stored.get(path);
    }

    /** Forgets what the app stored under the path: a later GET answers the data file's route again. */
    public synchronized void forget(String path) {
        stored.remove(path);
    }

    /** Forgets the cards saved so far: a later wallet lists the data file's methods only. */
    public synchronized void forgetCards() {
        while (savedCards.size() > 0) savedCards.remove(0);
    }

    /** Forgets the wallets' payments and redeems: each balance is the data file's again, and each gift card can be redeemed. */
    public synchronized void forgetWallets() {
        balances.clear();
        redeemedGiftCards.clear();
    }

    public synchronized void stop() {
        http.stop(0);
        executor.shutdownNow();
        if (running == this) {
            running = null;
            System.clearProperty(URL_PROPERTY);
        }
    }

    private static JsonObject loadData() throws IOException {
        InputStream resource = StandInServer.class.getResourceAsStream("/server/data.json");
        if (resource != null) {
            try (Reader reader = new InputStreamReader(resource, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        }
        Path file = Paths.get(System.getProperty("app.server.data", "stubs/server/data.json"));
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            String path = exchange.getRequestURI().getRawPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Request request = new Request(method, path, query, body, exchange.getRequestHeaders().getFirst(AUTH_CONTEXT_HEADER),
                    exchange.getRequestHeaders().getFirst("Authorization"));
            received.add(request);
            answer(exchange, request);
        } catch (RuntimeException e) {
            error(exchange, 500, "SERVER_ERROR", String.valueOf(e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    private synchronized void answer(HttpExchange exchange, Request request) throws IOException {
        JsonElement body = parseBody(request.body);
        if (challenged(exchange, request)) return;
        if (failing.contains(request.method + " " + request.path)) {
            error(exchange, 503, "SERVICE_UNAVAILABLE", "failed for the test: " + request.method + " " + request.path);
            return;
        }
        if ("POST".equals(request.method) && OTP_SEND.matcher(request.path).matches()) {
            sendCode(exchange, body);
            return;
        }
        if ("POST".equals(request.method) && OTP_CHECK.matcher(request.path).matches()) {
            checkCode(exchange, body);
            return;
        }
        if ("POST".equals(request.method) && SIGN_UP.matcher(request.path).matches()) {
            signUp(exchange, body);
            return;
        }
        if ("POST".equals(request.method) && OTP_SIGN_IN.matcher(request.path).matches()) {
            signIn(exchange, body);
            return;
        }
        if ("POST".equals(request.method) && IDENTITY_PROVIDERS.matcher(request.path).matches() && lastSignedIn != null) {
            JsonArray providers = routes.get("POST /v4/identity-providers").getAsJsonArray().deepCopy();
            JsonObject continueAs = new JsonObject();
            continueAs.addProperty("name", "CONTINUE_AS");
            continueAs.add("account_id", lastSignedIn.get("account_id"));
            continueAs.add("account_name", lastSignedIn.has("name") ? lastSignedIn.get("name") : lastSignedIn.get("email"));
            providers.add(continueAs);
            send(exchange, 200, providers);
            return;
        }
        if ("POST".equals(request.method) && CONTINUE_AS_SIGN_IN.matcher(request.path).matches()) {
            continueAs(exchange, body);
            return;
        }
        if ("POST".equals(request.method) && GOOGLE_ACCOUNT.matcher(request.path).matches()) {
            googleAccount(exchange, body);
            return;
        }
        if ("POST".equals(request.method) && GOOGLE_SIGN_IN.matcher(request.path).matches()) {
            googleSignIn(exchange, body);
            return;
        }
        if ("POST".equals(request.method) && OTP_CHALLENGE.matcher(request.path).matches()) {
            challengeEmail(exchange, body);
            return;
        }
        if ("POST".equals(request.method) && DELIVERY_FEE.matcher(request.path).matches()) {
            priceCart(exchange, body);
            return;
        }
        if ("POST".equals(request.method) && CHECKOUT.matcher(request.path).matches()) {
            placeOrder(exchange, body);
            return;
        }
        if ("POST".equals(request.method) && CONFIG_BY_KEY.matcher(request.path).matches()) {
            configByKey(exchange, request, body);
            return;
        }
        if ("POST".equals(request.method) && request.path.endsWith(":batch") && body.isJsonArray()) {
            batch(exchange, request.path.substring(0, request.path.length() - ":batch".length()), body.getAsJsonArray());
            return;
        }
        Matcher menuItem = MENU_ITEM.matcher(request.path);
        if ("GET".equals(request.method) && menuItem.matches()) {
            menuItem(exchange, request, decode(menuItem.group(2)), decode(menuItem.group(3)));
            return;
        }
        if ("POST".equals(request.method) && MENU_SEARCH.matcher(request.path).matches()) {
            menuSearch(exchange, request, body);
            return;
        }
        Matcher byEan = ITEMS_BY_EAN.matcher(request.path);
        if ("GET".equals(request.method) && byEan.matches() && request.query.containsKey("eans")) {
            itemsByEan(exchange, decode(byEan.group(2) != null ? byEan.group(2) : byEan.group(3)), request.query.get("eans"));
            return;
        }
        Matcher scanned = SCANNED_ITEM.matcher(request.path);
        if ("GET".equals(request.method) && scanned.matches()) {
            scannedItem(exchange, decode(scanned.group(1)), decode(scanned.group(2)));
            return;
        }
        if (merchantRoute(exchange, request, body)) return;
        if ("GET".equals(request.method) && REVERSE_GEOCODE.equals(request.path)) {
            reverseGeocode(exchange, request);
            return;
        }
        Matcher geohash = GEOHASH.matcher(request.path);
        if ("GET".equals(request.method) && geohash.matches()) {
            geohashAddress(exchange, request, geohash.group(1));
            return;
        }
        if ("GET".equals(request.method) && "/maps/api/geocode/json".equals(request.path)) {
            cityGeocode(exchange, request);
            return;
        }
        if ("GET".equals(request.method) && pages.has(request.path)) {
            // A web page that the app opens (the help centre, the donation campaigns), as HTML.
            byte[] html = pages.get(request.path).getAsString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, html.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(html);
            }
            return;
        }
        if ("POST".equals(request.method) && SHOPPING_LIST_PAGE.matcher(request.path).matches() && request.query.containsKey("shoppingListId")) {
            shoppingListStores(exchange, request, body);
            return;
        }
        Matcher pageSection = PAGE_SECTION.matcher(request.path);
        if ("POST".equals(request.method) && pageSection.matches()) {
            pageSection(exchange, request, body, decode(pageSection.group(1)), decode(pageSection.group(2)));
            return;
        }
        if ("POST".equals(request.method) && CARD_TOKENS.matcher(request.path).matches()) {
            tokenizeCard(exchange, request, body);
            return;
        }
        if ("POST".equals(request.method) && CARD_ACTIVATION.matcher(request.path).matches()) {
            activateCard(exchange, request, body);
            return;
        }
        if ("POST".equals(request.method) && CLUB_PURCHASE.matcher(request.path).matches()) {
            purchaseClub(exchange, request, body);
            return;
        }
        if ("POST".equals(request.method) && GIFT_CARD_PIX_PURCHASE.equals(request.path)) {
            purchaseGiftCardWithPix(exchange, request, body);
            return;
        }
        Matcher giftCardPix = GIFT_CARD_PIX_STATE.matcher(request.path);
        if ("GET".equals(request.method) && giftCardPix.matches()) {
            Boolean paid = giftCardTransfers.get(decode(giftCardPix.group(1)));
            if (paid == null) {
                notFound(exchange, request);
                return;
            }
            JsonObject event = new JsonObject();
            event.addProperty("eventType", request.query.getOrDefault("eventType", "AUTHORIZED"));
            event.addProperty("eventStatus", paid ? "SUCCESS" : "WAITING");
            JsonArray events = new JsonArray();
            events.add(event);
            JsonObject answer = new JsonObject();
            answer.addProperty("waitTime", String.valueOf(PIX_TRANSFER_SECONDS * 1000));
            answer.add("events", events);
            send(exchange, 200, answer);
            return;
        }
        Matcher cardToken = CARD_TOKEN.matcher(request.path);
        if ("DELETE".equals(request.method) && cardToken.matches()) {
            removeCard(exchange, request, decode(cardToken.group(2)));
            return;
        }
        if ("PATCH".equals(request.method) && cardToken.matches()) {
            renameCard(exchange, request, decode(cardToken.group(2)), body);
            return;
        }
        if ("GET".equals(request.method) && CARD_TOKENS.matcher(request.path).matches()) {
            synchronized (this) {
                send(exchange, 200, savedCards.deepCopy());
            }
            return;
        }
        if ("POST".equals(request.method) && CARD_VERIFICATIONS.matcher(request.path).matches()) {
            verifyCard(exchange, request, body);
            return;
        }
        if (wallet(exchange, request, body)) return;
        if ("POST".equals(request.method) && QR_DECODE.equals(request.path)) {
            JsonElement code = body.isJsonObject() ? body.getAsJsonObject().get("qrcode_text") : null;
            JsonElement decoded = code != null && code.isJsonPrimitive() ? qrcodes.get(code.getAsString()) : null;
            if (decoded != null) send(exchange, 200, decoded);
            else notFound(exchange, request);
            return;
        }
        if ("POST".equals(request.method) && (ORDER_EVENTS_PATH.substring(0, ORDER_EVENTS_PATH.length() - 1) + ":received").equals(request.path)) {
            // The customer confirms receipt: the order's events get RECEIVED_BY_CUSTOMER, which the next status answer holds.
            JsonElement id = body.isJsonObject() ? body.getAsJsonObject().get("order_id") : null;
            JsonElement events = id != null && id.isJsonPrimitive() ? current(ORDER_EVENTS_PATH + id.getAsString() + "/events") : null;
            if (events == null || !events.isJsonArray()) {
                notFound(exchange, request);
                return;
            }
            JsonArray received = events.deepCopy().getAsJsonArray();
            received.add(event("RECEIVED_BY_CUSTOMER"));
            stored.put(ORDER_EVENTS_PATH + id.getAsString() + "/events", received);
            // and the order's own status follows its newest event, as the tracking screen reads it.
            JsonElement order = current(ORDER_PATH + id.getAsString());
            if (order != null && order.isJsonObject()) {
                JsonObject confirmed = order.deepCopy().getAsJsonObject();
                confirmed.addProperty("lastStatus", "RECEIVED_BY_CUSTOMER");
                stored.put(ORDER_PATH + id.getAsString(), confirmed);
            }
            send(exchange, 200, new JsonObject());
            return;
        }
        Matcher orderPatch = ORDER_PATCH.matcher(request.path);
        if (orderPatch.matches() && !knownPatch(decode(orderPatch.group(1)), decode(orderPatch.group(2)))) {
            notFound(exchange, request);
            return;
        }
        JsonElement preconditions = PRECONDITIONS.equals(request.path) ? current(request.path) : null;
        if ("GET".equals(request.method) && preconditions instanceof JsonObject) {
            // A phone can be added only to an account that has none (its account's phone); the other conditions as the data file gives them.
            JsonObject answer = preconditions.deepCopy().getAsJsonObject();
            JsonElement account = current("/v1/customers/me/account");
            boolean hasPhone = account != null && account.isJsonObject() && account.getAsJsonObject().has("phone") && !account.getAsJsonObject().get("phone").isJsonNull();
            if (answer.has("can_add_phone_credential")) answer.getAsJsonObject("can_add_phone_credential").addProperty("condition", !hasPhone);
            send(exchange, 200, answer);
            return;
        }
        Map<String, String> pathValues = new LinkedHashMap<>();
        JsonElement route = route(request.method, request.path, request.query, pathValues);
        switch (request.method) {
            case "GET":
            case "HEAD": {
                JsonElement kept = stored.get(request.path);
                if (kept != null) {
                    send(exchange, 200, kept);
                } else if (route != null) {
                    send(exchange, 200, fill(route, pathValues, request.query, body));
                } else {
                    notFound(exchange, request);
                }
                return;
            }
            case "DELETE":
                stored.remove(request.path);
                if (route != null) send(exchange, 200, fill(route, pathValues, request.query, body));
                else send(exchange, 204, null);
                return;
            case "PUT":
                stored.put(request.path, body);
                send(exchange, 200, route != null ? fill(route, pathValues, request.query, body) : body);
                return;
            case "PATCH": {
                JsonElement current = current(request.path);
                if (current != null && current.isJsonObject() && body.isJsonObject()) {
                    JsonObject merged = current.deepCopy().getAsJsonObject();
                    for (Map.Entry<String, JsonElement> field : body.getAsJsonObject().entrySet()) merged.add(field.getKey(), field.getValue());
                    body = merged;
                }
                stored.put(request.path, body);
                send(exchange, 200, route != null ? fill(route, pathValues, request.query, body) : body);
                return;
            }
            case "POST": {
                if (route != null && PAYMENT_PAGE.equals(request.method + " " + request.path)) {
                    send(exchange, 200, withBalance(withSavedCards(fill(route, pathValues, request.query, body))));
                    return;
                }
                if (route != null) {
                    // A route answers the POST (a query with a body, as the page endpoints are).
                    send(exchange, 200, fill(route, pathValues, request.query, body));
                    return;
                }
                JsonElement current = current(request.path);
                if (current != null && current.isJsonArray()) {
                    JsonElement item = body;
                    if (item.isJsonObject() && !item.getAsJsonObject().has("id")) {
                        item = item.deepCopy();
                        item.getAsJsonObject().addProperty("id", UUID.randomUUID().toString());
                    }
                    JsonArray list = current.deepCopy().getAsJsonArray();
                    list.add(item);
                    stored.put(request.path, list);
                    send(exchange, 201, item);
                } else {
                    stored.put(request.path, body);
                    send(exchange, 201, body);
                }
                return;
            }
            default:
                notFound(exchange, request);
        }
    }

    /** A batch write ("PATH:batch"): each {key, value} sent replaces the entry with that key in the list at PATH. */
    private void batch(HttpExchange exchange, String path, JsonArray entries) throws IOException {
        JsonElement current = current(path);
        JsonArray list = current != null && current.isJsonArray() ? current.deepCopy().getAsJsonArray() : new JsonArray();
        for (JsonElement entry : entries) {
            JsonElement key = entry.getAsJsonObject().get("key");
            for (int i = list.size() - 1; i >= 0; i--) if (key.equals(list.get(i).getAsJsonObject().get("key"))) list.remove(i);
            list.add(entry);
        }
        stored.put(path, list);
        send(exchange, 200, entries);
    }

    /**
     * Answers a request that the data file's "challenges" name with a new auth context (428), unless it
     * carries a passed context; a request to a challenge's "passed_by" route with an open context's id
     * passes that context (and is answered as usual).
     */
    private boolean challenged(HttpExchange exchange, Request request) throws IOException {
        String key = request.method + " " + request.path;
        if (request.authContextId != null && openContexts.containsKey(request.authContextId)
                && key.equals(openContexts.get(request.authContextId).get("passed_by").getAsString())) {
            openContexts.remove(request.authContextId);
            passedContexts.add(request.authContextId);
            return false;
        }
        JsonObject challenge = challenges.has(key) ? challenges.getAsJsonObject(key) : null;
        if (challenge == null || (request.authContextId != null && passedContexts.remove(request.authContextId))) return false;
        String contextId = UUID.randomUUID().toString();
        openContexts.put(contextId, challenge);
        exchange.getResponseHeaders().set(AUTH_CONTEXT_HEADER, contextId);
        exchange.getResponseHeaders().set(AUTH_CONTEXT_HEADER.replace("context-id", "scope"), challenge.get("scope").getAsString());
        for (JsonElement type : challenge.getAsJsonArray("challenges")) exchange.getResponseHeaders().add("www-authenticate", type.getAsString());
        error(exchange, 428, "AUTH_CHALLENGE_REQUIRED", "pass the challenge of context " + contextId);
        return true;
    }

    /**
     * Makes a code of the data file's "otp.digits" digits for the e-mail or phone of the body, keeps
     * it as sent, and answers its key with the data file's "otp.timeout_in_seconds".
     */
    private void sendCode(HttpExchange exchange, JsonElement body) throws IOException {
        JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        String to = null;
        JsonObject phone = null;
        if (request.has("email") && !request.get("email").isJsonNull()) {
            to = request.get("email").getAsString();
        } else if (request.has("phone") && request.get("phone").isJsonObject()) {
            phone = request.getAsJsonObject("phone");
            to = (phone.has("country_code") ? phone.get("country_code").getAsString() : "")
                    + (phone.has("area_code") ? phone.get("area_code").getAsString() : "")
                    + (phone.has("number") ? phone.get("number").getAsString() : "");
        }
        if (to == null || to.isEmpty()) {
            error(exchange, 400, "OTP-2000", "no e-mail or phone to send a code to");
            return;
        }
        int digits = otp.has("digits") ? otp.get("digits").getAsInt() : 6;
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) code.append(random.nextInt(10));
        SentCode sent = new SentCode(to, code.toString(), UUID.randomUUID().toString(), phone);
        openCodes.put(sent.key, sent);
        sentCodes.add(sent);
        JsonObject answer = new JsonObject();
        answer.addProperty("key", sent.key);
        answer.addProperty("timeout_in_seconds", otp.has("timeout_in_seconds") ? otp.get("timeout_in_seconds").getAsLong() : 60);
        send(exchange, 200, answer);
    }

    /**
     * Trades a sent code for an access token once: an unknown key answers OTP-2001 (expired), a
     * wrong code OTP-2002 (the user may try again).
     */
    private void checkCode(HttpExchange exchange, JsonElement body) throws IOException {
        JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        String key = request.has("key") ? request.get("key").getAsString() : "";
        String code = request.has("auth_code") ? request.get("auth_code").getAsString() : "";
        SentCode sent = openCodes.get(key);
        if (sent == null) {
            error(exchange, 400, "OTP-2001", "the code has expired");
        } else if (!sent.code.equals(code)) {
            error(exchange, 400, "OTP-2002", "wrong code");
        } else {
            openCodes.remove(key);
            JsonObject answer = new JsonObject();
            String token = UUID.randomUUID().toString();
            codeTokens.put(token, sent);
            answer.addProperty("access_token", token);
            send(exchange, 200, answer);
        }
    }

    /**
     * Signs in with the token of a used code: the data file's account with that e-mail (or phone
     * number) gets its session tokens; with no such account the answer is IDT-2002 (not signed up),
     * an e-mail sent that is not the account's (the one confirmed after a phone's code) IDT-2003,
     * and a token the server did not give is IDT-2001.
     */
    private void signIn(HttpExchange exchange, JsonElement body) throws IOException {
        JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        SentCode used = request.has("token") ? codeTokens.get(request.get("token").getAsString()) : null;
        if (used == null) {
            error(exchange, 401, "IDT-2001", "unknown token");
            return;
        }
        JsonObject account = account(used.to);
        String email = request.has("email") && !request.get("email").isJsonNull() ? request.get("email").getAsString() : "";
        if (account == null) {
            error(exchange, 401, "IDT-2002", "no account for " + used.to);
        } else if (!email.isEmpty() && !email.equalsIgnoreCase(account.has("email") ? account.get("email").getAsString() : "")) {
            error(exchange, 401, "IDT-2003", "the e-mail is not the account's");
        } else {
            lastSignedIn = account;
            signedIn(account);
            send(exchange, 200, session(account));
        }
    }

    /** The account is signed in: the stored answers under /customers/me become its own (another account's are put away). */
    private void signedIn(JsonObject account) {
        String id = account.get("account_id").getAsString();
        if (storedFor != null && !storedFor.equals(id)) {
            Map<String, JsonElement> mine = new LinkedHashMap<>();
            for (String path : new ArrayList<>(stored.keySet())) if (path.contains("/customers/me")) mine.put(path, stored.remove(path));
            putAway.put(storedFor, mine);
            stored.putAll(putAway.getOrDefault(id, Collections.emptyMap()));
        }
        storedFor = id;
    }

    private synchronized void forgetSignedIn() {
        lastSignedIn = null;
    }

    /** Signs the remembered account in again: the account whose id the app sent, if it was the one last signed in. */
    private void continueAs(HttpExchange exchange, JsonElement body) throws IOException {
        JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        if (lastSignedIn == null || !lastSignedIn.get("account_id").equals(request.get("account_id"))) {
            error(exchange, 401, "IDT-2001", "no remembered account");
            return;
        }
        signedIn(lastSignedIn);
        send(exchange, 200, session(lastSignedIn));
    }

    /**
     * The e-mail of a Google id token (a JWT whose payload's "email" claim names the Google account's e-mail), or null
     * when the token is no such JWT. The real server has Google check the token's signature; the stand-in reads it.
     */
    private static String googleEmail(JsonObject request) {
        String[] parts = request.has("token") ? request.get("token").getAsString().split("\\.") : new String[0];
        if (parts.length < 2) return null;
        try {
            JsonElement claims = JsonParser.parseString(new String(java.util.Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            return claims.isJsonObject() && claims.getAsJsonObject().has("email") ? claims.getAsJsonObject().get("email").getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether the Google id token's e-mail has an account: 200, 404 when none has it, 401 for a token that is no id token. */
    private void googleAccount(HttpExchange exchange, JsonElement body) throws IOException {
        String email = googleEmail(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
        if (email == null) {
            error(exchange, 401, "IDT-2001", "unknown token");
        } else if (account(email) == null) {
            error(exchange, 404, "IDT-2002", "no account for " + email);
        } else {
            send(exchange, 200, new JsonObject());
        }
    }

    /** Signs in with a Google id token: the account with the token's e-mail gets its session tokens (IDT-2002 when none has it). */
    private void googleSignIn(HttpExchange exchange, JsonElement body) throws IOException {
        String email = googleEmail(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
        JsonObject account = email == null ? null : account(email);
        if (email == null) {
            error(exchange, 401, "IDT-2001", "unknown token");
        } else if (account == null) {
            error(exchange, 401, "IDT-2002", "no account for " + email);
        } else {
            signedIn(account);
            send(exchange, 200, session(account));
        }
    }

    /**
     * The e-mail challenge for the token of a used code: the e-mail of the account with that e-mail or
     * phone, masked but for its first letter and its domain; 404 when no account has it.
     */
    private void challengeEmail(HttpExchange exchange, JsonElement body) throws IOException {
        JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        SentCode used = request.has("token") ? codeTokens.get(request.get("token").getAsString()) : null;
        JsonObject account = used == null ? null : account(used.to);
        if (account == null || !account.has("email")) {
            error(exchange, 404, "IDT-2002", "no account");
            return;
        }
        String email = account.get("email").getAsString();
        JsonObject answer = new JsonObject();
        answer.addProperty("email", email.charAt(0) + "***" + email.substring(email.indexOf('@')));
        send(exchange, 200, answer);
    }

    /** The data file's or a signed-up account with the e-mail or phone number, or null. */
    private JsonObject account(String to) {
        JsonArray accounts = otp.has("accounts") ? otp.getAsJsonArray("accounts").deepCopy() : new JsonArray();
        accounts.addAll(newAccounts);
        for (JsonElement item : accounts) {
            JsonObject account = item.getAsJsonObject();
            if (to.equalsIgnoreCase(account.has("email") ? account.get("email").getAsString() : "")
                    || to.equals(account.has("phone") ? account.get("phone").getAsString() : "")) {
                return account;
            }
        }
        return null;
    }

    /** New session tokens for the account. */
    private static JsonObject session(JsonObject account) {
        JsonObject answer = new JsonObject();
        // A JWT, as the real server's: the app reads the signed-in session from its payload's scope.
        long now = Instant.now().getEpochSecond();
        String payload = "{\"test_scope\":\"ONLY_TEST\",\"iat\":" + now + ",\"exp\":" + (now + 86400) + ",\"jti\":\"" + UUID.randomUUID() + "\"}";
        answer.addProperty("access_token", "e30." + java.util.Base64.getEncoder().encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".sig");
        answer.addProperty("refresh_token", UUID.randomUUID().toString());
        answer.add("account_id", account.get("account_id"));
        answer.add("external_id", account.get("external_id"));
        return answer;
    }

    /**
     * Signs up with the tokens of two used codes, the e-mail's (primary) and the phone's
     * (secondary): the new account gets the name, language and tenant sent, and a session; an
     * e-mail that has an account answers 409.
     */
    private void signUp(HttpExchange exchange, JsonElement body) throws IOException {
        JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        SentCode email = usedCode(request, "primary_token");
        SentCode phone = usedCode(request, "secondary_token");
        if (email == null || phone == null || phone.phone == null) {
            error(exchange, 401, "IDT-2001", "unknown token");
            return;
        }
        if (account(email.to) != null) {
            error(exchange, 409, "IAM-2009", "there is an account for " + email.to);
            return;
        }
        JsonObject account = new JsonObject();
        account.addProperty("account_id", UUID.randomUUID().toString());
        account.addProperty("external_id", String.valueOf(2001 + newAccounts.size()));
        account.addProperty("email", email.to);
        account.addProperty("phone", phone.to);
        if (request.has("name")) account.add("name", request.get("name"));
        newAccounts.add(account);
        JsonObject user = new JsonObject();
        user.add("id", account.get("account_id"));
        user.addProperty("external_id", Long.parseLong(account.get("external_id").getAsString()));
        user.add("name", request.get("name"));
        user.add("tax_payer_identification_number", JsonNull.INSTANCE);
        JsonObject userPhone = new JsonObject();
        userPhone.add("country_code", phone.phone.get("country_code"));
        userPhone.add("full_number", phone.phone.get("number"));
        user.add("phone", userPhone);
        user.addProperty("email", email.to);
        user.add("language", request.get("language"));
        user.addProperty("registration_date", Instant.now().toString());
        user.add("tenant_id", request.get("tenant_id"));
        user.addProperty("active", true);
        user.add("test_scope", JsonNull.INSTANCE);
        // The new account's own data: its profile and account as sent, and no addresses yet.
        signedIn(account);
        JsonObject me = new JsonObject();
        for (String field : new String[] {"id", "name", "email"}) me.add(field, user.get(field));
        stored.put("/v1/customers/me", me);
        stored.put("/v1/customers/me/account", user);
        stored.put("/v1/customers/me/addresses", new JsonArray());
        JsonObject answer = new JsonObject();
        answer.add("user", user);
        answer.add("authentication", session(account));
        send(exchange, 200, answer);
    }

    /** Answers the configs of the whole config's route whose key is the body's "name": none when the server has no such config. */
    private void configByKey(HttpExchange exchange, Request request, JsonElement body) throws IOException {
        String name = body.isJsonObject() && body.getAsJsonObject().has("name") ? body.getAsJsonObject().get("name").getAsString() : "";
        JsonObject answer = fill(routes.get("POST /v2/remote-config"), new LinkedHashMap<>(), request.query, body).getAsJsonObject();
        JsonArray found = new JsonArray();
        for (JsonElement config : answer.getAsJsonArray("data")) {
            if (name.equals(config.getAsJsonObject().get("key").getAsString())) found.add(config);
        }
        answer.add("data", found);
        send(exchange, 200, answer);
    }

    /**
     * Answers one dish of the merchant's menu (its "menu" in the data file's "merchants") by its id, as the dish screen reads it: a menu of
     * one category (the dish's section) holding the dish, its name as description, its description as details, and its
     * unit price (cents in the menu) in currency units. An id no dish has is looked up in the store's aisles (the
     * catalog-category routes its "aisles" names), as the grocery item details read it: a menu of that aisle holding the item.
     */
    private void menuItem(HttpExchange exchange, Request request, String merchantId, String id) throws IOException {
        JsonElement menu = merchants.has(merchantId) ? merchants.getAsJsonObject(merchantId).get("menu") : null;
        JsonArray sections = menu != null && menu.isJsonObject() && menu.getAsJsonObject().has("sections")
                ? menu.getAsJsonObject().getAsJsonArray("sections") : new JsonArray();
        for (JsonElement section : sections) {
            JsonObject header = section.getAsJsonObject().getAsJsonObject("header");
            String category = header != null ? header.getAsJsonObject("data").get("description").getAsString() : "";
            for (JsonElement card : section.getAsJsonObject().getAsJsonArray("cards")) {
                for (JsonElement content : card.getAsJsonObject().getAsJsonObject("data").getAsJsonArray("contents")) {
                    JsonObject dish = content.getAsJsonObject();
                    if (!id.equals(dish.get("id").getAsString())) continue;
                    JsonObject found = new JsonObject();
                    found.addProperty("id", id);
                    found.addProperty("code", id);
                    found.addProperty("description", dish.get("name").getAsString());
                    found.add("details", dish.has("description") ? dish.get("description") : JsonNull.INSTANCE);
                    found.addProperty("needChoices", false);
                    found.addProperty("unitPrice", dish.getAsJsonObject("pricing").get("unitPrice").getAsBigDecimal().movePointLeft(2));
                    found.add("choices", new JsonArray());
                    JsonObject group = new JsonObject();
                    group.addProperty("code", section.getAsJsonObject().get("sectionId").getAsString());
                    group.addProperty("name", category);
                    JsonArray items = new JsonArray();
                    items.add(found);
                    group.add("itens", items);
                    JsonArray groups = new JsonArray();
                    groups.add(group);
                    JsonObject data = new JsonObject();
                    data.add("menu", groups);
                    JsonObject answer = new JsonObject();
                    answer.addProperty("code", "00");
                    answer.add("data", data);
                    send(exchange, 200, answer);
                    return;
                }
            }
        }
        for (JsonObject item : storeItems(merchantId)) {
            if (!id.equals(item.get("id").getAsString())) continue;
            JsonObject found = item.deepCopy();
            found.remove("aisle");
            found.remove("aisleName");
            found.add("choices", new JsonArray());
            JsonObject group = new JsonObject();
            group.add("code", item.get("aisle"));
            group.add("name", item.get("aisleName"));
            JsonArray items = new JsonArray();
            items.add(found);
            group.add("itens", items);
            JsonArray groups = new JsonArray();
            groups.add(group);
            JsonObject data = new JsonObject();
            data.add("menu", groups);
            JsonObject answer = new JsonObject();
            answer.addProperty("code", "00");
            answer.add("data", data);
            send(exchange, 200, answer);
            return;
        }
        notFound(exchange, request);
    }

    /**
     * Answers a reverse geocode with its route's rules and the known place at the point asked ({@link #placeAt}): its
     * street, district, city, state and country at the point; 404, as the server answers a point it can't name, for a
     * point far from every known place or without a point.
     */
    private void reverseGeocode(HttpExchange exchange, Request request) throws IOException {
        JsonElement route = routes.get("GET " + REVERSE_GEOCODE);
        double latitude, longitude;
        try {
            latitude = Double.parseDouble(request.query.get("latitude"));
            longitude = Double.parseDouble(request.query.get("longitude"));
        } catch (NullPointerException | NumberFormatException e) {
            notFound(exchange, request);
            return;
        }
        JsonObject nearest = placeAt(latitude, longitude);
        if (route == null || nearest == null) {
            notFound(exchange, request);
            return;
        }
        JsonObject address = addressOf(nearest);
        JsonObject coordinates = new JsonObject();
        coordinates.addProperty("latitude", latitude);
        coordinates.addProperty("longitude", longitude);
        address.add("coordinates", coordinates);
        JsonObject answer = route.deepCopy().getAsJsonObject();
        JsonArray addresses = new JsonArray();
        addresses.add(address);
        answer.add("addresses", addresses);
        send(exchange, 200, answer);
    }

    /**
     * Answers the address of a geohash's cell (the app's lookup of the device's position): the known place at the cell's
     * centre ({@link #placeAt}), its street, district, city, state and country; 404 where none is known.
     */
    private void geohashAddress(HttpExchange exchange, Request request, String hash) throws IOException {
        double[] south = {-90, -180}, north = {90, 180};
        for (int i = 0; i < hash.length() * 5; i++) {
            int bit = ("0123456789bcdefghjkmnpqrstuvwxyz".indexOf(hash.charAt(i / 5)) >> (4 - i % 5)) & 1;
            int axis = i % 2 == 0 ? 1 : 0; // even bits halve the longitude, odd ones the latitude
            double middle = (south[axis] + north[axis]) / 2;
            if (bit == 1) south[axis] = middle; else north[axis] = middle;
        }
        JsonObject nearest = placeAt((south[0] + north[0]) / 2, (south[1] + north[1]) / 2);
        if (nearest == null) {
            notFound(exchange, request);
            return;
        }
        send(exchange, 200, addressOf(nearest));
    }

    /** A known place as the app reads an address: its street, district, city, state and country. */
    private static JsonObject addressOf(JsonObject place) {
        JsonObject address = new JsonObject();
        address.add("streetName", place.get("address"));
        address.add("neighborhood", place.get("district"));
        for (String field : new String[] {"city", "state", "country"}) address.add(field, place.get(field));
        return address;
    }

    /**
     * The known place that names a point: the nearest street (the checkout merchants' addresses' and the data file's
     * "streets") within {@link #STREET_METERS}, else the nearest city centre (no street) within {@link #CITY_METERS},
     * else null.
     */
    private JsonObject placeAt(double latitude, double longitude) {
        List<JsonElement> known = new ArrayList<>();
        for (Map.Entry<String, JsonElement> merchant : checkout.getAsJsonObject("merchants").entrySet()) {
            known.add(merchant.getValue().getAsJsonObject().getAsJsonObject("address").get("location"));
        }
        streets.forEach(known::add);
        JsonObject street = nearest(known, latitude, longitude, STREET_METERS);
        return street != null ? street : nearest(cities, latitude, longitude, CITY_METERS);
    }

    /** Of the places (each with "lat" and "lon"), the one nearest to the point within that many metres, or null. */
    private static JsonObject nearest(Iterable<JsonElement> places, double latitude, double longitude, double withinMeters) {
        JsonObject nearest = null;
        double best = withinMeters;
        for (JsonElement known : places) {
            JsonObject place = known.getAsJsonObject();
            double north = Math.toRadians(place.get("lat").getAsDouble() - latitude);
            double east = Math.toRadians(place.get("lon").getAsDouble() - longitude) * Math.cos(Math.toRadians(latitude));
            double meters = 6_371_000 * Math.sqrt(north * north + east * east);
            if (meters <= best) {
                best = meters;
                nearest = place;
            }
        }
        return nearest;
    }

    /**
     * Answers the maps geocoding of a city by name ("address", as the app's city lookup sends it: the city before any
     * comma), in the shape that the app reads (its answer wrapped in "code" and "data"): the data file's city centre of
     * that name, in any case and accents, or no results (ZERO_RESULTS) for a city it doesn't know.
     */
    private void cityGeocode(HttpExchange exchange, Request request) throws IOException {
        String asked = plain(request.query.getOrDefault("address", "").split(",")[0]);
        JsonArray results = new JsonArray();
        for (JsonElement known : cities) {
            JsonObject city = known.getAsJsonObject();
            if (!asked.isEmpty() && asked.equals(plain(city.get("city").getAsString()))) {
                JsonObject location = new JsonObject();
                location.add("lat", city.get("lat"));
                location.add("lng", city.get("lon"));
                JsonObject geometry = new JsonObject();
                geometry.add("location", location);
                JsonObject result = new JsonObject();
                result.add("geometry", geometry);
                results.add(result);
            }
        }
        JsonObject data = new JsonObject();
        data.add("results", results);
        data.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "00");
        answer.add("data", data);
        send(exchange, 200, answer);
    }

    /** A name without its accents, in lower case and trimmed, to compare names as a person types them. */
    private static String plain(String name) {
        return java.text.Normalizer.normalize(name, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(java.util.Locale.ROOT).trim();
    }

    /**
     * Whether the data file's order-edit patch ("GET /v2/orders/{orderId}/patches/{patchRequestId}", the one it holds) is
     * the patch of that order with that id: the patch routes answer no other (404, as the real server does).
     */
    private boolean knownPatch(String orderId, String patchId) {
        JsonElement patch = routes.get("GET /v2/orders/{orderId}/patches/{patchRequestId}");
        if (patch == null || !patch.isJsonObject() || !patch.getAsJsonObject().has("patchRequest")) return false;
        JsonObject request = patch.getAsJsonObject().getAsJsonObject("patchRequest");
        return orderId.equals(request.get("orderId").getAsString()) && patchId.equals(request.get("patchId").getAsString());
    }

    /**
     * Answers a search in a merchant's menu ("POST /ws-v3/v1/showcase/search" is its answer's template) with the
     * sections of the merchant's menu (the "merchantId" query's), each holding only the dishes whose name or description holds the "term" query
     * (in any case); sections left without dishes are dropped.
     */
    private void menuSearch(HttpExchange exchange, Request request, JsonElement body) throws IOException {
        JsonElement template = routes.get("POST /ws-v3/v1/showcase/search");
        String merchantId = request.query.getOrDefault("merchantId", "");
        JsonElement menu = merchants.has(merchantId) ? merchants.getAsJsonObject(merchantId).get("menu") : null;
        // A store's menu is its aisles.
        if (menu == null && merchants.has(merchantId)) {
            JsonObject aisles = new JsonObject();
            aisles.add("sections", aisleSections(merchantId));
            menu = aisles;
        }
        if (template == null || menu == null) {
            notFound(exchange, request);
            return;
        }
        Map<String, String> none = Collections.emptyMap();
        JsonObject answer = fill(template, none, request.query, body).getAsJsonObject();
        JsonObject filled = fill(menu, none, request.query, body).getAsJsonObject();
        String term = request.query.getOrDefault("term", "").toLowerCase(java.util.Locale.ROOT);
        JsonArray sections = new JsonArray();
        for (JsonElement section : filled.getAsJsonArray("sections")) {
            JsonArray cards = new JsonArray();
            for (JsonElement card : section.getAsJsonObject().getAsJsonArray("cards")) {
                JsonArray contents = new JsonArray();
                for (JsonElement content : card.getAsJsonObject().getAsJsonObject("data").getAsJsonArray("contents")) {
                    JsonObject dish = content.getAsJsonObject();
                    if (holds(term, dish.get("name"), dish.get("description"))) contents.add(dish);
                }
                if (contents.size() == 0) continue;
                JsonObject kept = card.getAsJsonObject().deepCopy();
                kept.getAsJsonObject("data").add("contents", contents);
                cards.add(kept);
            }
            if (cards.size() == 0) continue;
            JsonObject kept = section.getAsJsonObject().deepCopy();
            kept.add("cards", cards);
            sections.add(kept);
        }
        answer.add("sections", sections);
        send(exchange, 200, answer);
    }

    /**
     * Answers what names one of the data file's "merchants" by its id (an id it doesn't hold: 404, as the server does):
     * its details ("details" over the route's), its extra, the about and header's GraphQL query, its menu (a store's: its aisles), its reviews, its reputation summary (the route's), and a store's aisles (only those its "aisles" names); marks and unmarks a
     * favourite, and lists the marked ones on the favourites page; answers the search pages by their term. False when
     * the request is none of these.
     */
    private boolean merchantRoute(HttpExchange exchange, Request request, JsonElement body) throws IOException {
        Matcher matcher;
        String id;
        if ("GET".equals(request.method) && (matcher = MERCHANT.matcher(request.path)).matches()) {
            id = decode(matcher.group(2));
        } else if ("GET".equals(request.method) && ((matcher = MERCHANT_EXTRA.matcher(request.path)).matches()
                || (matcher = STORE_SUMMARY.matcher(request.path)).matches())) {
            id = decode(matcher.group(2));
        } else if ("POST".equals(request.method) && MERCHANT_INFO.matcher(request.path).matches()) {
            JsonElement merchantId = bodyField(body, "variables.merchantId");
            id = merchantId == null || merchantId.isJsonNull() ? "" : merchantId.getAsString();
        } else if ("POST".equals(request.method) && MENU.matcher(request.path).matches()) {
            id = request.query.getOrDefault("merchantId", "");
        } else if ("GET".equals(request.method) && EVALUATIONS.matcher(request.path).matches()) {
            JsonElement filter = parseBody(request.query.getOrDefault("filterJson", ""));
            JsonElement uuid = bodyField(filter, "restaurantUuid");
            id = uuid == null || uuid.isJsonNull() ? "" : uuid.getAsString();
        } else if ("GET".equals(request.method) && (matcher = AISLE.matcher(request.path)).matches()) {
            JsonObject store = merchants.has(decode(matcher.group(2))) ? merchants.getAsJsonObject(decode(matcher.group(2))) : null;
            if (store != null && store.has("aisles") && store.getAsJsonArray("aisles").contains(new JsonPrimitive(decode(matcher.group(3))))) return false;
            notFound(exchange, request);
            return true;
        } else if ((matcher = FAVORITE.matcher(request.path)).matches() && ("POST".equals(request.method) || "DELETE".equals(request.method))) {
            id = decode(matcher.group(1));
            if (!merchants.has(id)) {
                notFound(exchange, request);
            } else {
                favorites.remove(id);
                if ("POST".equals(request.method)) favorites.add(id);
                // 200 and no body: the app's save call returns Unit, which Retrofit takes from a body (a 204's is null: a failure).
                send(exchange, 200, null);
            }
            return true;
        } else if ("POST".equals(request.method) && SEARCH_RESULTS.matcher(request.path).matches()) {
            searchResults(exchange, request, body);
            return true;
        } else if ("POST".equals(request.method) && "/v2/home".equals(request.path) && "FAVORITES".equals(request.query.get("alias"))) {
            // The favourites page: its route's list holds the cards of the merchants marked, in the order marked; none: no section.
            Map<String, String> pathValues = new LinkedHashMap<>();
            JsonObject answer = fill(route(request.method, request.path, request.query, pathValues), pathValues, request.query, body).getAsJsonObject();
            JsonArray cards = new JsonArray();
            for (String favorite : favorites) cards.add(merchants.getAsJsonObject(favorite).get("card"));
            JsonArray sections = answer.getAsJsonArray("sections");
            if (cards.size() == 0) sections = new JsonArray();
            else sections.get(0).getAsJsonObject().getAsJsonArray("cards").get(0).getAsJsonObject().getAsJsonObject("data").add("contents", cards);
            answer.add("sections", sections);
            send(exchange, 200, answer);
            return true;
        } else if ("GET".equals(request.method) && CATALOG_SEARCH.matcher(request.path).matches()) {
            catalogSearch(exchange, request, body);
            return true;
        } else {
            return false;
        }
        Map<String, String> pathValues = new LinkedHashMap<>();
        JsonElement route = route(request.method, request.path, request.query, pathValues);
        if (!merchants.has(id) || route == null) {
            notFound(exchange, request);
            return true;
        }
        JsonObject merchant = merchants.getAsJsonObject(id);
        JsonObject answer = fill(route, pathValues, request.query, body).getAsJsonObject();
        JsonObject extra = merchant.has("extra") ? merchant.getAsJsonObject("extra") : new JsonObject();
        // Its delivery methods are the checkout's for it (the times and fee its bag is priced with), where the data file has them.
        JsonElement methods = bodyField(checkout, "merchants." + id + ".deliveryMethods");
        if (MERCHANT.matcher(request.path).matches()) {
            if (methods != null) answer.add("deliveryMethods", methods.deepCopy());
            merge(answer, merchant.getAsJsonObject("details"));
            answer.addProperty("isFavorite", favorites.contains(id));
        } else if (MERCHANT_EXTRA.matcher(request.path).matches()) {
            merge(answer, extra);
        } else if (MERCHANT_INFO.matcher(request.path).matches()) {
            JsonObject data = answer.getAsJsonObject("data");
            if (methods != null) data.getAsJsonObject("merchant").add("deliveryMethods", methods.deepCopy());
            merge(data.getAsJsonObject("merchant"), merchant.getAsJsonObject("details"));
            data.getAsJsonObject("merchant").addProperty("isFavorite", favorites.contains(id));
            if (extra.has("userRatingCount")) data.getAsJsonObject("merchantExtra").add("userRatingCount", extra.get("userRatingCount"));
        } else if (MENU.matcher(request.path).matches()) {
            if (merchant.has("menu")) {
                merge(answer, merchant.getAsJsonObject("menu"));
            } else {
                JsonArray sections = aisleSections(id);
                JsonObject categories = new JsonObject();
                JsonArray content = new JsonArray();
                for (JsonElement section : sections) {
                    JsonObject category = new JsonObject();
                    category.add("name", section.getAsJsonObject().getAsJsonObject("header").getAsJsonObject("data").get("description"));
                    category.add("sectionId", section.getAsJsonObject().get("sectionId"));
                    content.add(category);
                }
                categories.add("cardIdFromWhichItShouldBeDisplayed", sections.size() == 0 ? JsonNull.INSTANCE
                        : sections.get(0).getAsJsonObject().getAsJsonObject("header").get("id"));
                categories.add("content", content);
                answer.add("menuItemCategories", categories);
                answer.add("sections", sections);
            }
        } else if (EVALUATIONS.matcher(request.path).matches()) {
            reviews(answer.getAsJsonObject("data"), id, merchant, bodyField(parseBody(request.query.getOrDefault("filterJson", "")), "page"));
        }
        send(exchange, 200, answer);
        return true;
    }

    /** A store's menu: a section for each of its aisles, holding the aisle's items as dishes (their price in cents). */
    private JsonArray aisleSections(String storeId) {
        Map<String, JsonArray> byAisle = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        for (JsonObject item : storeItems(storeId)) {
            String aisle = item.get("aisle").getAsString();
            names.put(aisle, item.get("aisleName").getAsString());
            JsonObject dish = new JsonObject();
            dish.add("id", item.get("id"));
            dish.addProperty("action", "app://action/catalog-item?merchantUuid=" + storeId + "&itemUuid=" + item.get("id").getAsString());
            dish.add("name", item.get("description"));
            dish.add("description", item.get("details"));
            JsonObject pricing = new JsonObject();
            pricing.addProperty("type", "REGULAR");
            pricing.addProperty("unitPrice", toCents(item.get("unitPrice").getAsBigDecimal()));
            dish.add("pricing", pricing);
            byAisle.computeIfAbsent(aisle, key -> new JsonArray()).add(dish);
        }
        JsonArray sections = new JsonArray();
        for (Map.Entry<String, JsonArray> aisle : byAisle.entrySet()) {
            JsonObject section = JsonParser.parseString("{\"header\": {\"headerType\": \"SIMPLE_SECTION_HEADER\", \"data\": {\"isSticky\": false}},"
                    + " \"cards\": [{\"cardType\": \"MERCHANT_MENU_ITEM_LIST\", \"data\": {}}]}").getAsJsonObject();
            section.addProperty("sectionId", aisle.getKey());
            JsonObject header = section.getAsJsonObject("header");
            header.addProperty("id", aisle.getKey() + "-header");
            header.getAsJsonObject("data").addProperty("contentDescription", names.get(aisle.getKey()));
            header.getAsJsonObject("data").addProperty("description", names.get(aisle.getKey()));
            JsonObject card = section.getAsJsonArray("cards").get(0).getAsJsonObject();
            card.addProperty("id", aisle.getKey() + "-items");
            card.getAsJsonObject("data").add("contents", aisle.getValue());
            sections.add(section);
        }
        return sections;
    }

    /** Puts each field of the source into the target (over the target's). */
    private static void merge(JsonObject target, JsonObject source) {
        if (source == null) return;
        for (Map.Entry<String, JsonElement> field : source.entrySet()) target.add(field.getKey(), field.getValue().deepCopy());
    }

    /** Fills the reviews answer's data with the merchant's "reviews" (on the first page; later pages hold none) and average. */
    private static void reviews(JsonObject data, String id, JsonObject merchant, JsonElement page) {
        JsonObject reviews = merchant.has("reviews") ? merchant.getAsJsonObject("reviews") : new JsonObject();
        JsonArray evaluations = new JsonArray();
        boolean first = page == null || !page.isJsonPrimitive() || page.getAsInt() <= 1;
        for (int i = 0; first && reviews.has("evaluations") && i < reviews.getAsJsonArray("evaluations").size(); i++) {
            JsonObject review = reviews.getAsJsonArray("evaluations").get(i).getAsJsonObject();
            JsonObject evaluation = new JsonObject();
            JsonObject restaurant = new JsonObject();
            restaurant.addProperty("id", i + 1);
            restaurant.addProperty("uuid", id);
            evaluation.add("restaurant", restaurant);
            evaluation.add("orderNumber", review.get("orderNumber"));
            JsonObject customer = new JsonObject();
            customer.add("name", review.get("name"));
            evaluation.add("customer", customer);
            evaluation.add("comment", review.get("comment"));
            JsonObject item = new JsonObject();
            item.add("evaluationCriteria", criteria());
            item.add("grade", review.get("grade"));
            JsonArray items = new JsonArray();
            items.add(item);
            evaluation.add("evaluationItens", items);
            evaluation.add("reply", JsonNull.INSTANCE);
            evaluations.add(evaluation);
        }
        data.addProperty("quantity", evaluations.size());
        data.addProperty("recentReviewsQuantity", evaluations.size());
        data.add("evaluations", evaluations);
        JsonObject average = new JsonObject();
        average.add("evaluationCriteria", criteria());
        average.add("grade", reviews.has("average") ? reviews.get("average") : new JsonPrimitive(0));
        JsonArray averages = new JsonArray();
        averages.add(average);
        data.add("evaluationsAverages", averages);
        data.addProperty("size", evaluations.size());
    }

    private static JsonObject criteria() {
        JsonObject criteria = new JsonObject();
        criteria.addProperty("type", "1-5");
        criteria.addProperty("restaurant", true);
        return criteria;
    }

    /** The dishes of the merchant's menu (each a menu content, with its section's header description as "section"), none for an unknown id. */
    private List<JsonObject> dishes(String merchantId) {
        List<JsonObject> dishes = new ArrayList<>();
        JsonObject merchant = merchants.has(merchantId) ? merchants.getAsJsonObject(merchantId) : new JsonObject();
        JsonArray sections = merchant.has("menu") ? merchant.getAsJsonObject("menu").getAsJsonArray("sections") : new JsonArray();
        for (JsonElement section : sections) {
            for (JsonElement card : section.getAsJsonObject().getAsJsonArray("cards")) {
                for (JsonElement content : card.getAsJsonObject().getAsJsonObject("data").getAsJsonArray("contents")) dishes.add(content.getAsJsonObject());
            }
        }
        return dishes;
    }

    /** The items of the store's aisles (the data file's aisle routes that its "aisles" names), none for an unknown id. */
    private List<JsonObject> storeItems(String merchantId) {
        List<JsonObject> items = new ArrayList<>();
        JsonObject merchant = merchants.has(merchantId) ? merchants.getAsJsonObject(merchantId) : new JsonObject();
        for (JsonElement aisle : merchant.has("aisles") ? merchant.getAsJsonArray("aisles") : new JsonArray()) {
            JsonElement route = routes.get("GET /ws-v3/v1/merchants/{merchant}/catalog-category/" + aisle.getAsString());
            if (route == null) continue;
            JsonObject menu = route.getAsJsonObject().getAsJsonObject("data").getAsJsonObject("categoryMenu");
            for (JsonElement item : menu.getAsJsonArray("itens")) {
                JsonObject found = item.getAsJsonObject().deepCopy();
                found.add("aisle", menu.get("code"));
                found.add("aisleName", menu.get("name"));
                items.add(found);
            }
        }
        return items;
    }

    /**
     * The store's items for the comma-separated barcodes, in their order: each one that its aisles' items carry (as the aisle
     * lists it) is an item, any other comes back unavailable (its barcode alone).
     */
    private void itemsByEan(HttpExchange exchange, String storeId, String eans) throws IOException {
        JsonArray items = new JsonArray();
        JsonArray unavailable = new JsonArray();
        for (String ean : eans.split(",")) {
            if (ean.trim().isEmpty()) continue;
            JsonObject item = storeItem(storeId, ean.trim());
            if (item != null) {
                items.add(item);
                continue;
            }
            JsonObject missing = new JsonObject();
            missing.addProperty("ean", ean.trim());
            missing.add("description", JsonNull.INSTANCE);
            missing.add("details", JsonNull.INSTANCE);
            missing.add("logoUrl", JsonNull.INSTANCE);
            unavailable.add(missing);
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        answer.add("unavailableItems", unavailable);
        send(exchange, 200, answer);
    }

    /** A barcode scanned in the store: the aisles' item that carries it; one it doesn't sell is the app's "not found" (SNGO-4041). */
    private void scannedItem(HttpExchange exchange, String storeId, String ean) throws IOException {
        JsonObject item = storeItem(storeId, ean);
        if (item == null) {
            error(exchange, 404, "SNGO-4041", "no item " + ean + " at " + storeId);
            return;
        }
        JsonObject answer = new JsonObject();
        for (String field : new String[] {"id", "code", "details", "description", "logoUrl", "unitPrice", "unitMinPrice", "availability"}) {
            answer.add(field, item.has(field) ? item.get(field) : JsonNull.INSTANCE);
        }
        answer.add("sellingOptions", JsonNull.INSTANCE);
        send(exchange, 200, answer);
    }

    /** The store's aisles' item that carries the barcode (as its aisle lists it), or null. */
    private JsonObject storeItem(String storeId, String ean) {
        for (JsonObject item : storeItems(storeId)) {
            if (!new JsonPrimitive(ean).equals(item.get("ean"))) continue;
            item.remove("aisle");
            item.remove("aisleName");
            return item;
        }
        return null;
    }

    /** Whether a text (a JSON string) holds the lower-case term in any case: the menu's, the search's and the store's matches. */
    private static boolean holds(String term, JsonElement... texts) {
        for (JsonElement text : texts) {
            if (text != null && text.isJsonPrimitive() && text.getAsString().toLowerCase(java.util.Locale.ROOT).contains(term)) return true;
        }
        return false;
    }

    /**
     * The search's results page for the "term" query, the route's answer (by the tab's alias) with its sections filled:
     * "merchants" with the data file's merchants whose name, cuisine or description holds the term (in any case),
     * "dishes" (the Items tab's) with the dishes whose name or description holds it; a section with none is dropped, and
     * when none is left, the "no-results" section (an info card) answers instead, as the server's page says so.
     */
    private void searchResults(HttpExchange exchange, Request request, JsonElement body) throws IOException {
        Map<String, String> pathValues = new LinkedHashMap<>();
        JsonElement route = route(request.method, request.path, request.query, pathValues);
        if (route == null) {
            notFound(exchange, request);
            return;
        }
        JsonObject answer = fill(route, pathValues, request.query, body).getAsJsonObject();
        String term = request.query.getOrDefault("term", "").trim().toLowerCase(java.util.Locale.ROOT);
        JsonArray found = new JsonArray();
        JsonArray dishes = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : merchants.entrySet()) {
            JsonObject merchant = entry.getValue().getAsJsonObject();
            JsonObject details = merchant.getAsJsonObject("details");
            boolean matches = !term.isEmpty() && holds(term, details.get("name"), details.getAsJsonObject("mainCategory").get("name"),
                    merchant.has("extra") ? merchant.getAsJsonObject("extra").get("description") : null);
            if (matches && merchant.has("card")) found.add(merchant.get("card"));
            for (JsonObject dish : dishes(entry.getKey())) {
                if (term.isEmpty() || !holds(term, dish.get("name"), dish.get("description"))) continue;
                dishes.add(dish.deepCopy());
            }
        }
        JsonArray sections = new JsonArray();
        JsonArray templates = answer.has("sections") ? answer.getAsJsonArray("sections") : new JsonArray();
        for (JsonElement template : templates) {
            JsonObject section = template.getAsJsonObject();
            JsonArray contents = "dishes".equals(section.get("sectionId").getAsString()) ? dishes : found;
            if (contents.size() == 0 || "no-results".equals(section.get("sectionId").getAsString())) continue;
            section.getAsJsonArray("cards").get(0).getAsJsonObject().getAsJsonObject("data").add("contents", contents);
            sections.add(section);
        }
        for (JsonElement template : templates) {
            if (sections.size() == 0 && "no-results".equals(template.getAsJsonObject().get("sectionId").getAsString())) sections.add(template);
        }
        answer.add("sections", sections);
        send(exchange, 200, answer);
    }

    /**
     * The search in a store ("item_from_merchant_ids"): its aisles' items whose description or details hold the "term"
     * query (in any case), in the route's answer (its "items.data" replaced, with their count).
     */
    private void catalogSearch(HttpExchange exchange, Request request, JsonElement body) throws IOException {
        Map<String, String> pathValues = new LinkedHashMap<>();
        JsonElement route = route(request.method, request.path, request.query, pathValues);
        String storeId = request.query.getOrDefault("item_from_merchant_ids", "");
        if (route == null || !merchants.has(storeId)) {
            notFound(exchange, request);
            return;
        }
        JsonObject answer = fill(route, pathValues, request.query, body).getAsJsonObject();
        String term = request.query.getOrDefault("term", "").trim().toLowerCase(java.util.Locale.ROOT);
        JsonObject store = merchants.getAsJsonObject(storeId).getAsJsonObject("details");
        JsonArray data = new JsonArray();
        for (JsonObject item : storeItems(storeId)) {
            if (term.isEmpty() || !holds(term, item.get("description"), item.get("details"), item.get("aisleName"))) continue;
            JsonObject found = new JsonObject();
            found.add("id", item.get("id"));
            found.add("code", item.get("code"));
            found.add("name", item.get("description"));
            found.add("description", item.get("details"));
            found.add("price", item.get("unitPrice"));
            JsonObject category = new JsonObject();
            category.add("code", item.get("aisle"));
            category.add("name", item.get("aisleName"));
            found.add("category", category);
            JsonObject merchant = new JsonObject();
            merchant.addProperty("id", storeId);
            merchant.add("name", store.get("name"));
            merchant.addProperty("available", true);
            found.add("merchant", merchant);
            found.add("itemProductTags", JsonNull.INSTANCE);
            data.add(found);
        }
        JsonObject items = answer.getAsJsonObject("items");
        items.addProperty("total", data.size());
        items.add("data", data);
        send(exchange, 200, answer);
    }

    /**
     * Answers one section of a discovery page ("POST /v1/page/PAGE", the page's route) by its id, as the list asks for it
     * again with its filters: with the "categories" query (the chosen cuisines' codes, comma-separated) only the
     * contents whose "categories" name one of them stay, and its filter header counts the categories applied.
     */
    private void pageSection(HttpExchange exchange, Request request, JsonElement body, String page, String id) throws IOException {
        Map<String, String> pathValues = new LinkedHashMap<>();
        JsonElement route = route("POST", "/v1/page/" + page, request.query, pathValues);
        JsonElement filled = route == null ? null : fill(route, pathValues, request.query, body);
        JsonArray sections = filled != null && filled.isJsonObject() && filled.getAsJsonObject().has("sections")
                ? filled.getAsJsonObject().getAsJsonArray("sections") : new JsonArray();
        List<String> categories = request.query.containsKey("categories")
                ? java.util.Arrays.asList(request.query.get("categories").split(",")) : null;
        for (JsonElement found : sections) {
            JsonObject section = found.getAsJsonObject();
            if (!id.equals(section.get("sectionId").getAsString())) continue;
            if (categories != null) {
                for (JsonElement card : section.getAsJsonArray("cards")) {
                    JsonObject data = card.getAsJsonObject().getAsJsonObject("data");
                    if (data == null || !data.has("contents")) continue;
                    JsonArray kept = new JsonArray();
                    for (JsonElement content : data.getAsJsonArray("contents")) {
                        JsonArray its = content.getAsJsonObject().getAsJsonArray("categories");
                        boolean matches = false;
                        for (int i = 0; its != null && i < its.size(); i++) matches |= categories.contains(its.get(i).getAsString());
                        if (matches) kept.add(content);
                    }
                    data.add("contents", kept);
                }
                JsonObject header = section.getAsJsonObject("header");
                if (header != null && header.has("data")) {
                    for (JsonElement operation : header.getAsJsonObject("data").getAsJsonArray("operations")) {
                        if (operation.getAsJsonObject().has("appliedCount")) operation.getAsJsonObject().addProperty("appliedCount", categories.size());
                    }
                }
            }
            send(exchange, 200, section);
            return;
        }
        notFound(exchange, request);
    }

    /**
     * The stores that a shared shopping list is compared at (the page's route, its sections replaced): one MERCHANT_LIST_V2
     * card of the data file's stores (the merchants with aisles), each with its name, logo, rating and first delivery method.
     */
    private void shoppingListStores(HttpExchange exchange, Request request, JsonElement body) throws IOException {
        Map<String, String> pathValues = new LinkedHashMap<>();
        JsonObject answer = fill(route(request.method, request.path, request.query, pathValues), pathValues, request.query, body).getAsJsonObject();
        JsonArray stores = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : merchants.entrySet()) {
            JsonObject merchant = entry.getValue().getAsJsonObject();
            if (!merchant.has("aisles")) continue;
            JsonObject details = merchant.getAsJsonObject("details");
            JsonObject store = new JsonObject();
            store.addProperty("id", entry.getKey());
            store.add("action", merchant.getAsJsonObject("card").get("action"));
            store.add("imageUrl", merchant.getAsJsonObject("card").get("imageUrl"));
            store.add("name", details.get("name"));
            store.addProperty("available", true);
            store.add("mainCategory", details.getAsJsonObject("mainCategory").get("name"));
            store.add("userRating", details.get("userRating"));
            store.add("distance", details.get("distance"));
            store.addProperty("currency", "COP");
            JsonObject method = details.getAsJsonArray("deliveryMethods").get(0).getAsJsonObject();
            JsonObject delivery = new JsonObject();
            delivery.addProperty("type", "DELIVERY");
            delivery.add("timeMinMinutes", method.get("minTime"));
            delivery.add("timeMaxMinutes", method.get("maxTime"));
            delivery.addProperty("deliveryMode", "DEFAULT");
            delivery.addProperty("fee", toCents(method.get("value").getAsBigDecimal()));
            store.add("deliveryInfo", delivery);
            stores.add(store);
        }
        JsonObject data = new JsonObject();
        data.add("header", JsonNull.INSTANCE);
        data.addProperty("contentDescription", "Stores");
        data.add("data", stores);
        JsonObject card = new JsonObject();
        card.addProperty("id", "shopping-list-stores");
        card.addProperty("cardType", "MERCHANT_LIST_V2");
        card.add("data", data);
        JsonObject section = new JsonObject();
        section.addProperty("sectionId", "stores");
        JsonArray cards = new JsonArray();
        cards.add(card);
        section.add("cards", cards);
        JsonArray sections = new JsonArray();
        if (stores.size() > 0) sections.add(section);
        answer.add("sections", sections);
        send(exchange, 200, answer);
    }

    /**
     * Prices the cart sent: each merchant with the data file's "checkout.merchants" entry for its uuid (its address...),
     * each item at its price in the merchant's menu or store ({@link #price}; else the unit price sent), its options at theirs,
     * times its quantity; the subtotal of the items, the data file's "checkout.delivery_fee" and
     * the total after the credit sent. Answers the cart with those values, as the order's delivery fee.
     */
    private void priceCart(HttpExchange exchange, JsonElement body) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "00");
        JsonObject data = new JsonObject();
        data.add("orderDeliveryFee", priced(body));
        answer.add("data", data);
        send(exchange, 200, answer);
    }

    /**
     * The discount of the wallet's campaign with that id on a cart of that subtotal: its CART effects, a PERCENT of the
     * subtotal or a FIXED value in cents; zero for no campaign or one the wallet doesn't hold.
     */
    private BigDecimal campaignDiscount(String campaignId, BigDecimal subtotal) {
        JsonElement wallet = current("/v3/customers/me/wallet/benefits");
        if (campaignId == null || wallet == null || !wallet.isJsonObject()) return BigDecimal.ZERO;
        BigDecimal discount = BigDecimal.ZERO;
        for (JsonElement voucher : wallet.getAsJsonObject().getAsJsonArray("vouchers")) {
            JsonObject campaign = voucher.getAsJsonObject().getAsJsonObject("campaign");
            if (campaign == null || !campaignId.equals(campaign.get("id").getAsString())) continue;
            for (JsonElement effect : campaign.getAsJsonArray("effects")) {
                JsonObject value = effect.getAsJsonObject();
                if (!"CART".equals(value.get("target").getAsString())) continue;
                BigDecimal amount = value.get("value").getAsBigDecimal();
                if ("PERCENT".equals(value.get("type").getAsString())) discount = discount.add(subtotal.multiply(amount).divide(BigDecimal.valueOf(100)));
                else if ("FIXED".equals(value.get("type").getAsString())) discount = discount.add(amount.divide(BigDecimal.valueOf(100)));
            }
            break;
        }
        return discount.min(subtotal);
    }

    /** The first string field of that name anywhere in the JSON, or null. */
    private static String field(JsonElement json, String name) {
        if (json.isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray()) {
                String found = field(element, name);
                if (found != null) return found;
            }
        } else if (json.isJsonObject()) {
            JsonElement direct = json.getAsJsonObject().get(name);
            if (direct != null && direct.isJsonPrimitive()) return direct.getAsString();
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                String found = field(entry.getValue(), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The price of the merchant's dish (its menu's, in cents) or store item by its id or code, or null when it has none. */
    private BigDecimal price(String merchantId, String code) {
        for (JsonObject dish : dishes(merchantId)) {
            if (code.equals(dish.get("id").getAsString())) return dish.getAsJsonObject("pricing").get("unitPrice").getAsBigDecimal().movePointLeft(2);
        }
        for (JsonObject item : storeItems(merchantId)) {
            if (code.equals(item.get("id").getAsString()) || code.equals(item.get("code").getAsString())) return item.get("unitPrice").getAsBigDecimal();
        }
        return null;
    }

    /** The cart sent, priced as {@link #priceCart} answers it. */
    private JsonObject priced(JsonElement body) {
        JsonObject cart = body.isJsonObject() ? body.getAsJsonObject().deepCopy() : new JsonObject();
        BigDecimal subtotal = BigDecimal.ZERO;
        JsonArray merchants = cart.has("restaurantOrder") ? cart.getAsJsonArray("restaurantOrder") : new JsonArray();
        JsonObject known = checkout.has("merchants") ? checkout.getAsJsonObject("merchants") : new JsonObject();
        BigDecimal fee = checkout.has("delivery_fee") ? checkout.get("delivery_fee").getAsBigDecimal() : BigDecimal.ZERO;
        for (JsonElement merchant : merchants) {
            JsonObject restaurant = merchant.getAsJsonObject().getAsJsonObject("restaurant");
            String uuid = restaurant != null && restaurant.has("uuid") ? restaurant.get("uuid").getAsString() : "";
            // The merchant's own delivery fee (its delivery method's of the cart's mode, pickup for a "togo" cart), where the data file has one.
            JsonElement ownMethods = bodyField(known, uuid + ".deliveryMethods");
            if (ownMethods instanceof JsonArray) {
                JsonElement own = ownMethods.getAsJsonArray().get(0);
                for (JsonElement method : ownMethods.getAsJsonArray()) {
                    if (method.getAsJsonObject().get("mode").getAsString().equals(takeAway(cart) ? "TAKEOUT" : "DELIVERY")) {
                        own = method;
                        break;
                    }
                }
                fee = bodyField(own, "value").getAsBigDecimal();
            }
            if (known.has(uuid)) {
                for (Map.Entry<String, JsonElement> field : known.getAsJsonObject(uuid).entrySet()) restaurant.add(field.getKey(), field.getValue());
            }
            for (JsonElement element : merchant.getAsJsonObject().getAsJsonArray("itens")) {
                JsonObject item = element.getAsJsonObject();
                BigDecimal price = price(uuid, item.get("code").getAsString());
                BigDecimal unit = price != null ? price : item.get("unitPrice").getAsBigDecimal();
                BigDecimal options = BigDecimal.ZERO;
                JsonArray choices = item.has("choices") && item.get("choices").isJsonArray() ? item.getAsJsonArray("choices") : new JsonArray();
                for (JsonElement choice : choices) {
                    for (JsonElement option : choice.getAsJsonObject().getAsJsonArray("garnishItens")) {
                        JsonObject value = option.getAsJsonObject();
                        options = options.add(value.get("unitPrice").getAsBigDecimal().multiply(value.get("qty").getAsBigDecimal()));
                    }
                }
                BigDecimal total = unit.add(options).multiply(item.get("qty").getAsBigDecimal());
                item.addProperty("unitPrice", unit);
                item.addProperty("totalValue", total);
                for (String field : new String[] {"id", "description", "promotionalPrice", "minimumPromotionalPrice", "obs", "choices", "tags"}) {
                    if (!item.has(field)) item.add(field, JsonNull.INSTANCE);
                }
                subtotal = subtotal.add(total);
            }
        }
        BigDecimal credit = cart.has("credit") ? cart.get("credit").getAsBigDecimal() : BigDecimal.ZERO;
        BigDecimal discount = campaignDiscount(field(cart, "campaignId"), subtotal);
        if (discount.signum() > 0) {
            credit = discount;
            cart.addProperty("credit", credit);
        }
        cart.addProperty("totalItens", subtotal);
        cart.addProperty("deliveryFee", fee);
        cart.addProperty("totalOrder", subtotal.add(fee).subtract(credit).max(BigDecimal.ZERO));
        if (!cart.has("date")) cart.addProperty("date", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString());
        for (String field : new String[] {"number", "shortId", "address", "customer", "paymentSources", "paymentMethods", "expectedDeliveryTime", "message"}) {
            if (!cart.has(field)) cart.add(field, JsonNull.INSTANCE);
        }
        return cart;
    }

    /**
     * Places the cart sent as a new order (a cart with no payment sources is refused): priced as {@link #priceCart} does,
     * with a new id and number and the payment methods of its payment sources, a Pix one carrying the order's payment
     * code. The order and its events are kept at the paths the order screens read (by its id) in its first status,
     * CREATED, until a Pix order's transfer comes ({@link #payInstantTransfer}, a short time after), and it heads the
     * orders tab's list.
     */
    private void placeOrder(HttpExchange exchange, JsonElement body) throws IOException {
        JsonObject cart = priced(body);
        JsonObject sources = cart.has("paymentSources") && cart.get("paymentSources").isJsonObject() ? cart.getAsJsonObject("paymentSources") : null;
        JsonArray sent = sources != null && sources.has("sources") && sources.get("sources").isJsonArray() ? sources.getAsJsonArray("sources") : new JsonArray();
        if (sent.size() == 0) {
            // The checkout's envelope with no order: its code (100, a generic refusal) and message are what the app shows.
            JsonObject refused = new JsonObject();
            refused.addProperty("code", 100);
            refused.addProperty("message", "Choose how to pay for this order");
            refused.add("data", JsonNull.INSTANCE);
            send(exchange, 200, refused);
            return;
        }
        String id = UUID.randomUUID().toString();
        long number = 9001 + placedOrders++;
        cart.addProperty("id", id);
        cart.addProperty("number", number);
        cart.addProperty("shortId", String.valueOf(number));
        BigDecimal total = cart.get("totalOrder").getAsBigDecimal();
        String currency = "COP";
        JsonArray methods = new JsonArray();
        JsonArray orderMethods = new JsonArray();
        for (JsonElement element : sent) {
            JsonObject source = element.getAsJsonObject();
            if (!source.has("paymentMethod") || !source.get("paymentMethod").isJsonObject()) continue;
            JsonObject paymentMethod = source.getAsJsonObject("paymentMethod");
            JsonObject amount = source.getAsJsonObject("amount");
            if (amount != null && amount.has("currency")) currency = amount.get("currency").getAsString();
            String name = paymentMethod.getAsJsonObject("method").get("name").getAsString();
            JsonObject method = new JsonObject();
            method.add("id", paymentMethod.get("id"));
            method.add("method", paymentMethod.get("method"));
            method.add("type", paymentMethod.get("type"));
            method.add("brand", paymentMethod.get("brand"));
            if ("PIX".equalsIgnoreCase(name)) {
                JsonObject pix = new JsonObject();
                pix.addProperty("qrCode", "PIX:" + id + ":" + total.toPlainString());
                method.add("pix", pix);
            } else {
                method.add("pix", JsonNull.INSTANCE);
            }
            methods.add(method);
            JsonObject orderMethod = new JsonObject();
            orderMethod.add("id", paymentMethod.get("id"));
            JsonObject methodName = new JsonObject();
            methodName.addProperty("name", name);
            orderMethod.add("method", methodName);
            JsonObject typeName = new JsonObject();
            typeName.add("name", paymentMethod.getAsJsonObject("type").get("name"));
            orderMethod.add("type", typeName);
            orderMethod.add("amount", cents(currency, amount != null && amount.has("value") ? amount.get("value").getAsBigDecimal() : total));
            orderMethod.add("transactions", new JsonArray());
            orderMethods.add(orderMethod);
        }
        JsonObject paymentMethods = new JsonObject();
        paymentMethods.add("methods", methods);
        cart.add("paymentMethods", paymentMethods);
        stored.put(ORDER_PATH + id, order(cart, id, number, currency, orderMethods));
        JsonArray orders = new JsonArray();
        orders.add(stored.get(ORDER_PATH + id));
        orders.addAll(current(ORDERS_PATH).getAsJsonArray());
        stored.put(ORDERS_PATH, orders);
        JsonArray events = new JsonArray();
        events.add(event("CREATED"));
        stored.put(ORDER_EVENTS_PATH + id + "/events", events);
        if (methods.size() > 0 && methods.get(0).getAsJsonObject().get("pix").isJsonObject()) {
            String code = methods.get(0).getAsJsonObject().getAsJsonObject("pix").get("qrCode").getAsString();
            awaitingTransfer.put(code, id);
            bank.schedule(() -> payInstantTransfer(code), PIX_TRANSFER_SECONDS, TimeUnit.SECONDS);
        }

        JsonObject answer = new JsonObject();
        answer.addProperty("code", "00");
        JsonObject data = new JsonObject();
        data.add("orderCheckout", cart);
        answer.add("data", data);
        send(exchange, 200, answer);
    }

    /**
     * The customer's bank pays a Pix code (outside the app, as the customer's bank app does): the order placed with that
     * code, still awaiting its transfer, is confirmed (its status and a CONFIRMED event). False when no order awaits it.
     */
    public synchronized boolean payInstantTransfer(String code) {
        String id = awaitingTransfer.remove(code);
        if (id == null) return false;
        JsonObject order = stored.get(ORDER_PATH + id).getAsJsonObject();
        order.addProperty("lastStatus", "CONFIRMED");
        order.addProperty("updatedAt", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        stored.get(ORDER_EVENTS_PATH + id + "/events").getAsJsonArray().add(event("CONFIRMED"));
        return true;
    }

    private static JsonObject event(String status) {
        JsonObject event = new JsonObject();
        event.addProperty("value", status);
        event.addProperty("timestamp", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        event.add("metadata", JsonNull.INSTANCE);
        return event;
    }

    /** Whether the cart was sent for pickup (its "togo"). */
    private static boolean takeAway(JsonObject cart) {
        return cart.has("togo") && cart.get("togo").isJsonPrimitive() && cart.get("togo").getAsBoolean();
    }

    /** The placed cart as the order details answer it: its merchant, items and payments, in cents, status CREATED. */
    private JsonObject order(JsonObject cart, String id, long number, String currency, JsonArray methods) {
        JsonObject order = new JsonObject();
        String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        order.addProperty("id", id);
        order.addProperty("orderNumber", String.valueOf(number));
        order.addProperty("createdAt", now);
        order.addProperty("updatedAt", now);
        order.addProperty("lastStatus", "CREATED");
        JsonObject details = new JsonObject();
        boolean takeAway = takeAway(cart);
        details.addProperty("mode", takeAway ? "TAKEOUT" : "DELIVERY");
        details.addProperty("trackable", true);
        for (String flag : new String[] {"tippable", "scheduled", "reviewed", "boxable", "darkKitchen"}) details.addProperty(flag, false);
        order.add("details", details);
        if (!takeAway && cart.has("address") && cart.get("address").isJsonObject()) {
            // Where the order goes: the address the cart was placed for.
            JsonObject delivery = new JsonObject();
            delivery.addProperty("expectedDeliveryTime", Instant.now().plus(30, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS).toString());
            delivery.addProperty("expectedDuration", 30);
            delivery.add("address", orderAddress(cart.get("address")));
            order.add("delivery", delivery);
        }
        JsonArray items = new JsonArray();
        for (JsonElement merchant : cart.getAsJsonArray("restaurantOrder")) {
            JsonObject restaurant = merchant.getAsJsonObject().getAsJsonObject("restaurant");
            if (!order.has("merchant")) {
                JsonObject placedAt = new JsonObject();
                placedAt.add("id", restaurant.get("uuid"));
                placedAt.add("name", restaurant.get("name"));
                placedAt.add("address", orderAddress(restaurant.get("address")));
                order.add("merchant", placedAt);
            }
            for (JsonElement element : merchant.getAsJsonObject().getAsJsonArray("itens")) {
                JsonObject sent = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("externalId", sent.get("code"));
                item.add("quantity", sent.get("qty"));
                item.add("name", sent.get("description"));
                item.addProperty("unitPrice", toCents(sent.get("unitPrice").getAsBigDecimal()));
                item.addProperty("totalPrice", toCents(sent.get("totalValue").getAsBigDecimal()));
                item.add("tags", new JsonArray());
                item.add("subItems", new JsonArray());
                items.add(item);
            }
        }
        JsonObject payments = new JsonObject();
        payments.add("methods", methods);
        BigDecimal total = cart.get("totalOrder").getAsBigDecimal();
        payments.add("total", cents(currency, total));
        order.add("payments", payments);
        JsonObject bag = new JsonObject();
        bag.add("items", items);
        bag.add("benefits", new JsonArray());
        JsonObject subTotal = new JsonObject();
        subTotal.addProperty("value", toCents(cart.get("totalItens").getAsBigDecimal()));
        subTotal.addProperty("valueWithDiscount", toCents(cart.get("totalItens").getAsBigDecimal()));
        bag.add("subTotal", subTotal);
        JsonObject deliveryFee = new JsonObject();
        deliveryFee.addProperty("value", toCents(cart.get("deliveryFee").getAsBigDecimal()));
        deliveryFee.addProperty("valueWithDiscount", toCents(cart.get("deliveryFee").getAsBigDecimal()));
        bag.add("deliveryFee", deliveryFee);
        JsonObject bagTotal = new JsonObject();
        bagTotal.addProperty("value", toCents(total));
        bagTotal.addProperty("valueWithDiscount", toCents(total));
        bag.add("total", bagTotal);
        order.add("bag", bag);
        return order;
    }

    /** A cart's address (the app's address with its location) as an order's address: street, number, district, city. */
    private static JsonObject orderAddress(JsonElement sent) {
        JsonObject from = sent != null && sent.isJsonObject() ? sent.getAsJsonObject() : new JsonObject();
        JsonObject location = from.has("location") && from.get("location").isJsonObject() ? from.getAsJsonObject("location") : new JsonObject();
        JsonObject address = new JsonObject();
        address.add("streetName", location.get("address"));
        address.add("streetNumber", from.get("streetNumberText"));
        address.add("neighborhood", location.get("district"));
        for (String field : new String[] {"city", "state", "country"}) {
            if (location.has(field)) address.add(field, location.get(field));
        }
        address.add("complement", from.get("compl"));
        address.add("reference", from.get("reference"));
        if (location.has("lat") && location.has("lon")) {
            JsonObject coordinates = new JsonObject();
            coordinates.add("latitude", location.get("lat"));
            coordinates.add("longitude", location.get("lon"));
            address.add("coordinates", coordinates);
        }
        return address;
    }

    private static JsonObject cents(String currency, BigDecimal value) {
        JsonObject amount = new JsonObject();
        amount.addProperty("currency", currency);
        amount.addProperty("value", toCents(value));
        return amount;
    }

    private static long toCents(BigDecimal value) {
        return value.movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP).longValueExact();
    }

    private SentCode usedCode(JsonObject request, String field) {
        JsonElement token = request.get(field);
        if (token == null || !token.isJsonObject() || !token.getAsJsonObject().has("token")) return null;
        return codeTokens.get(token.getAsJsonObject().get("token").getAsString());
    }

    private void error(HttpExchange exchange, int status, String code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        send(exchange, status, error);
    }

    /** What a GET of the path answers now, without the placeholders filled. */
    private JsonElement current(String path) {
        JsonElement kept = stored.get(path);
        if (kept != null) return kept;
        Map<String, String> pathValues = new LinkedHashMap<>();
        JsonElement route = route("GET", path, Collections.emptyMap(), pathValues);
        return route == null ? null : fill(route, pathValues, Collections.emptyMap(), JsonNull.INSTANCE);
    }

    /**
     * The route of the data file for the method, path and query (the one naming the most query
     * values, then the fewest "{name}" segments, when several match); its "{name}" segments go to pathValues.
     */
    private JsonElement route(String method, String path, Map<String, String> query, Map<String, String> pathValues) {
        String[] segments = path.split("/", -1);
        JsonElement best = null;
        int bestConditions = -1;
        int bestNamed = Integer.MAX_VALUE;
        for (Map.Entry<String, JsonElement> route : routes.entrySet()) {
            String key = route.getKey();
            int space = key.indexOf(' ');
            if (space < 0 || !key.substring(0, space).equalsIgnoreCase(method)) continue;
            String target = key.substring(space + 1);
            int mark = target.indexOf('?');
            Map<String, String> conditions = parseQuery(mark < 0 ? null : target.substring(mark + 1));
            if (mark >= 0) target = target.substring(0, mark);
            if (conditions.size() < bestConditions) continue;
            boolean matches = true;
            for (Map.Entry<String, String> condition : conditions.entrySet()) {
                matches &= condition.getValue().equals(query.get(condition.getKey()));
            }
            String[] pattern = target.split("/", -1);
            if (!matches || pattern.length != segments.length) continue;
            int named = (int) java.util.Arrays.stream(pattern).filter(part -> part.startsWith("{")).count();
            if (conditions.size() == bestConditions && named >= bestNamed) continue;
            Map<String, String> values = new LinkedHashMap<>();
            for (int i = 0; i < pattern.length && matches; i++) {
                String part = pattern[i];
                if (part.startsWith("{") && part.endsWith("}")) {
                    values.put(part.substring(1, part.length() - 1), decode(segments[i]));
                } else {
                    matches = part.equals(decode(segments[i]));
                }
            }
            if (matches) {
                pathValues.clear();
                pathValues.putAll(values);
                best = route.getValue();
                bestConditions = conditions.size();
                bestNamed = named;
            }
        }
        return best;
    }

    private JsonElement fill(JsonElement template, Map<String, String> pathValues, Map<String, String> query, JsonElement body) {
        if (template.isJsonObject()) {
            JsonObject filled = new JsonObject();
            for (Map.Entry<String, JsonElement> field : template.getAsJsonObject().entrySet()) {
                filled.add(field.getKey(), fill(field.getValue(), pathValues, query, body));
            }
            return filled;
        }
        if (template.isJsonArray()) {
            JsonArray filled = new JsonArray();
            for (JsonElement item : template.getAsJsonArray()) filled.add(fill(item, pathValues, query, body));
            return filled;
        }
        if (template.isJsonPrimitive() && template.getAsJsonPrimitive().isString()) {
            String text = template.getAsString();
            Matcher matcher = PLACEHOLDER.matcher(text);
            if (matcher.matches() && "body".equals(matcher.group(1))) {
                // A whole-string body placeholder keeps the JSON type of the value sent.
                JsonElement value = bodyField(body, matcher.group(2));
                return value == null ? JsonNull.INSTANCE : value;
            }
            matcher.reset();
            StringBuffer out = new StringBuffer();
            while (matcher.find()) {
                String value;
                // UTC with three fraction digits: the app's date parsers (.SSS) read every fraction digit as milliseconds,
                // so Instant's nanoseconds would move the date days later.
                if ("now".equals(matcher.group(3))) value = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
                        .format(Instant.now().plusSeconds(matcher.group(4) == null ? 0 : Long.parseLong(matcher.group(4))));
                else if ("uuid".equals(matcher.group(3))) value = UUID.randomUUID().toString();
                else if ("url".equals(matcher.group(3))) value = url();
                else if ("cardKey".equals(matcher.group(3))) value = cardKey();
                else if ("path".equals(matcher.group(1))) value = pathValues.getOrDefault(matcher.group(2), "");
                else if ("query".equals(matcher.group(1))) value = query.getOrDefault(matcher.group(2), "");
                else {
                    JsonElement field = bodyField(body, matcher.group(2));
                    value = field == null || field.isJsonNull() ? "" : field.isJsonPrimitive() ? field.getAsString() : field.toString();
                }
                matcher.appendReplacement(out, Matcher.quoteReplacement(value));
            }
            matcher.appendTail(out);
            return new JsonPrimitive(out.toString());
        }
        return template;
    }

    /** The body's field NAME, or a nested one as "variables.merchantId" (GraphQL requests send their values nested); null if absent. */
    private static JsonElement bodyField(JsonElement body, String name) {
        JsonElement value = body;
        for (String part : name.split("\\.")) value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(part) : null;
        return value;
    }

    private static JsonElement parseBody(String body) {
        if (body.isBlank()) return JsonNull.INSTANCE;
        try {
            return JsonParser.parseString(body);
        } catch (RuntimeException notJson) {
            return new JsonPrimitive(body);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return query;
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            if (equals < 0) query.put(decode(pair), "");
            else query.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
        }
        return query;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    /** The public key as the app's encryptor reads it: Base64 of the key's PEM text. */
    private String cardKey() {
        String pem = "-----BEGIN PUBLIC KEY-----\n" + java.util.Base64.getEncoder().encodeToString(cardKeys.getPublic().getEncoded())
                + "\n-----END PUBLIC KEY-----";
        return java.util.Base64.getEncoder().encodeToString(pem.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A card to tokenize: its "card" is the AES key encrypted with the public key, a "|", and the IV with the card's JSON
     * (then "|" and a timestamp) encrypted with that key. Answers a token for it; a card that does not decrypt is refused.
     */
    private void tokenizeCard(HttpExchange exchange, Request request, JsonElement body) throws IOException {
        JsonObject card;
        try {
            String[] parts = body.getAsJsonObject().get("card").getAsString().split("\\|");
            javax.crypto.Cipher rsa = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(javax.crypto.Cipher.DECRYPT_MODE, cardKeys.getPrivate());
            byte[] aesKey = rsa.doFinal(java.util.Base64.getDecoder().decode(parts[0]));
            byte[] data = java.util.Base64.getDecoder().decode(parts[1]);
            javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(aesKey, "AES"),
                    new javax.crypto.spec.IvParameterSpec(data, 0, 16));
            String text = new String(aes.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
            card = JsonParser.parseString(text.substring(0, text.lastIndexOf('|'))).getAsJsonObject();
        } catch (Exception e) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "The card could not be read");
            send(exchange, 400, error);
            return;
        }
        String token = UUID.randomUUID().toString();
        synchronized (this) {
            tokenizedCards.put(token, card);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("transaction", UUID.randomUUID().toString());
        JsonElement buyer = bodyField(body, "buyer.email");
        answer.addProperty("buyer-reference-id", buyer == null || buyer.isJsonNull() ? "" : buyer.getAsString());
        answer.addProperty("marketplace", "stand-in");
        answer.addProperty("card", token);
        send(exchange, 200, answer);
    }

    /** A tokenized card's activation: the card is saved, answered with its brand (the wallet's payment method's) and last digits. */
    private void activateCard(HttpExchange exchange, Request request, JsonElement body) throws IOException {
        JsonElement token = bodyField(body, "card");
        JsonObject card;
        synchronized (this) {
            card = token == null || token.isJsonNull() ? null : tokenizedCards.remove(token.getAsString());
        }
        if (card == null) {
            notFound(exchange, request);
            return;
        }
        JsonObject additional = card.getAsJsonObject("additional-data");
        String number = card.get("account-number").getAsString().replaceAll("\\D", "");
        JsonObject brand = null;
        JsonObject method = new JsonObject();
        method.addProperty("type", additional.get("card-type").getAsString());
        method.addProperty("description", additional.get("card-type").getAsString());
        for (JsonElement paymentMethod : routes.get("GET /ws-v3/v1/payments/{country}/wallet/payment-methods").getAsJsonArray()) {
            JsonObject candidate = paymentMethod.getAsJsonObject();
            if (!candidate.get("id").getAsString().equals(additional.get("payment-method-id").getAsString())
                    && !candidate.getAsJsonObject("brand").get("id").getAsString().equals(additional.get("brand-id").getAsString())) continue;
            brand = candidate.getAsJsonObject("brand");
            method.addProperty("description", candidate.getAsJsonObject("method").get("description").getAsString());
        }
        if (brand == null) {
            notFound(exchange, request);
            return;
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("id", token.getAsString());
        saved.add("alias", additional.get("alias"));
        saved.add("brand", brand);
        saved.add("method", method);
        saved.addProperty("last_four_digits", number.substring(number.length() - 4));
        JsonObject expiry = new JsonObject();
        expiry.add("year", card.get("expiry-year"));
        expiry.add("month", card.get("expiry-month"));
        saved.add("expiration_date", expiry);
        saved.addProperty("must_be_revalidated", false);
        JsonObject provider = new JsonObject();
        provider.addProperty("id", "zoop");
        saved.add("provider", provider);
        saved.addProperty("test", false);
        saved.add("issuer", JsonNull.INSTANCE);
        saved.addProperty("bin", number.substring(0, 6));
        synchronized (this) {
            savedCards.add(saved);
        }
        send(exchange, 200, saved);
    }

    /** The payment page with each saved card in its payment methods' carousel: its brand, method and last digits. */
    private synchronized JsonElement withSavedCards(JsonElement page) {
        for (JsonElement section : page.getAsJsonObject().getAsJsonArray("sections")) {
            for (JsonElement card : section.getAsJsonObject().getAsJsonArray("cards")) {
                if (!"PAYMENT_METHODS_CAROUSEL".equals(card.getAsJsonObject().get("cardType").getAsString())) continue;
                JsonArray contents = card.getAsJsonObject().getAsJsonObject("data").getAsJsonArray("contents");
                for (JsonElement saved : savedCards) {
                    JsonObject cardData = saved.getAsJsonObject();
                    String brand = cardData.getAsJsonObject("brand").get("description").getAsString();
                    String method = cardData.getAsJsonObject("method").get("description").getAsString();
                    String digits = "•••• " + cardData.get("last_four_digits").getAsString();
                    JsonObject content = new JsonObject();
                    content.add("id", cardData.get("id"));
                    content.addProperty("imageUrl", cardData.getAsJsonObject("brand").get("id").getAsString() + ".png");
                    content.addProperty("title", cardData.get("alias").isJsonPrimitive() && !cardData.get("alias").getAsString().isEmpty()
                            ? cardData.get("alias").getAsString() : brand);
                    content.addProperty("subtitle", method);
                    content.addProperty("description", digits);
                    content.addProperty("contentDescription", brand + " " + method + " " + digits);
                    // A card not yet verified opens the payment list to verify it; a verified one, the list.
                    content.addProperty("action", cardData.has("verified") ? "app://action/payment-list"
                            : "app://action/payment-list?id=" + cardData.get("id").getAsString());
                    content.add("status", JsonNull.INSTANCE);
                    contents.add(content);
                }
            }
        }
        return page;
    }

    /** The account's wallet balance in cents: the data file's balance route's until it pays or redeems. */
    private long balance() {
        return balances.computeIfAbsent(String.valueOf(storedFor), account -> routes.get("GET " + WALLET_BALANCE).getAsJsonObject().get("balance").getAsLong());
    }

    /** A value in cents as the wallet shows it: "$ 60", with ",50" for cents. */
    private static String money(long cents) {
        java.text.DecimalFormatSymbols symbols = new java.text.DecimalFormatSymbols();
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        return "$ " + new java.text.DecimalFormat(cents % 100 == 0 ? "#,##0" : "#,##0.00", symbols).format(BigDecimal.valueOf(cents, 2));
    }

    /**
     * The wallet, by the account's balance: the balance route and the wallet accounts answer it; a QR code's payment takes
     * its wallet amount (refused when the balance and the card don't cover the code) and is confirmed then; a gift card's
     * redeem adds its value, once: a card redeemed before is refused with the error that the app's redeem reads.
     */
    private boolean wallet(HttpExchange exchange, Request request, JsonElement body) throws IOException {
        String key = request.method + " " + request.path;
        if (("GET " + WALLET_BALANCE).equals(key)) {
            JsonObject answer = new JsonObject();
            answer.addProperty("balance", balance());
            send(exchange, 200, answer);
            return true;
        }
        if (("GET " + WALLET_ACCOUNTS).equals(key) && !stored.containsKey(request.path)) {
            JsonArray accounts = routes.get(key).deepCopy().getAsJsonArray();
            for (JsonElement account : accounts) account.getAsJsonObject().getAsJsonObject("balance").addProperty("value", BigDecimal.valueOf(balance(), 2));
            send(exchange, 200, accounts);
            return true;
        }
        if (("POST " + QR_LEGACY_CHECKOUT).equals(key)) {
            JsonElement useBalance = bodyField(body, "wallet.use_balance");
            JsonElement walletAmount = bodyField(body, "wallet.amount");
            JsonElement cardAmount = bodyField(body, "card.amount");
            JsonElement total = bodyField(body, "money.amount");
            long fromWallet = useBalance != null && useBalance.getAsBoolean() && walletAmount != null && !walletAmount.isJsonNull() ? walletAmount.getAsLong() : 0;
            long byCard = cardAmount != null && !cardAmount.isJsonNull() ? cardAmount.getAsLong() : 0;
            if (total == null || fromWallet > balance() || fromWallet + byCard < total.getAsLong()) {
                error(exchange, 422, "INSUFFICIENT_FUNDS", "the balance and the card don't cover the code's amount");
                return true;
            }
            balances.put(String.valueOf(storedFor), balance() - fromWallet);
            JsonElement answer = fill(routes.get(key), Collections.emptyMap(), request.query, body);
            qrPurchases.put(answer.getAsJsonObject().getAsJsonObject("order").get("id").getAsString(), System.currentTimeMillis());
            send(exchange, 200, answer);
            return true;
        }
        Matcher confirmation = QR_CONFIRMATION.matcher(request.path);
        if ("GET".equals(request.method) && confirmation.matches()) {
            Long confirmed = qrPurchases.get(decode(confirmation.group(1)));
            if (confirmed == null) {
                notFound(exchange, request);
                return true;
            }
            Map<String, String> pathValues = new LinkedHashMap<>();
            JsonObject answer = fill(route(request.method, request.path, request.query, pathValues), pathValues, request.query, body).getAsJsonObject();
            answer.getAsJsonObject("purchase").addProperty("transactionDate", confirmed);
            send(exchange, 200, answer);
            return true;
        }
        if ("POST".equals(request.method) && GIFT_CARD_REDEEM.matcher(request.path).matches()) {
            JsonElement token = bodyField(body, "token");
            JsonElement card = token != null && token.isJsonPrimitive() ? current(request.path + token.getAsString()) : null;
            if (card == null || !card.isJsonObject()) {
                notFound(exchange, request);
                return true;
            }
            String number = card.getAsJsonObject().get("giftCard").getAsString();
            if (!redeemedGiftCards.add(number)) {
                JsonObject reason = new JsonObject();
                reason.addProperty("reason", "Card already redeemed");
                JsonObject action = new JsonObject();
                action.addProperty("action", "REVIEW_GIFT_CARD_INFO");
                action.add("additionalData", reason);
                JsonObject error = new JsonObject();
                error.addProperty("message", "The card " + number + " was redeemed before, and its value is in the wallet balance.");
                error.addProperty("localizedMessage", error.get("message").getAsString());
                error.add("expectedAction", action);
                send(exchange, 422, error);
                return true;
            }
            long value = card.getAsJsonObject().getAsJsonObject("amount").get("value").getAsBigDecimal().movePointRight(2).longValue();
            balances.put(String.valueOf(storedFor), balance() + value);
            send(exchange, 201, body);
            return true;
        }
        return false;
    }

    /** The payment page's balances (the wallet accounts' carousel) as the account's balance. */
    private JsonElement withBalance(JsonElement page) {
        for (JsonElement section : page.getAsJsonObject().getAsJsonArray("sections")) {
            for (JsonElement card : section.getAsJsonObject().getAsJsonArray("cards")) {
                if (!"WALLET_ACCOUNTS_CAROUSEL".equals(card.getAsJsonObject().get("cardType").getAsString())) continue;
                JsonObject data = card.getAsJsonObject().getAsJsonObject("data");
                List<JsonObject> holders = new ArrayList<>();
                holders.add(data.getAsJsonObject("header"));
                for (JsonElement content : data.getAsJsonArray("contents")) holders.add(content.getAsJsonObject());
                for (JsonObject holder : holders) {
                    JsonObject balance = holder.getAsJsonObject("balance");
                    String was = balance.get("formattedValue").getAsString();
                    balance.addProperty("value", BigDecimal.valueOf(balance(), 2).toPlainString());
                    balance.addProperty("formattedValue", money(balance()));
                    if (holder.has("contentDescription")) holder.addProperty("contentDescription", holder.get("contentDescription").getAsString().replace(was, money(balance())));
                }
            }
        }
        return page;
    }

    /** A saved card's removal by its token; an unknown token is not found. */
    private void removeCard(HttpExchange exchange, Request request, String token) throws IOException {
        synchronized (this) {
            JsonObject card = savedCard(token);
            if (card != null) {
                savedCards.remove(card);
                send(exchange, 204, null);
                return;
            }
        }
        notFound(exchange, request);
    }

    /** The saved card with the token, or null. */
    private synchronized JsonObject savedCard(String token) {
        for (JsonElement saved : savedCards) {
            if (saved.getAsJsonObject().get("id").getAsString().equals(token)) return saved.getAsJsonObject();
        }
        return null;
    }

    /** A saved card's new nickname ("alias") by its token; an unknown token is not found. */
    private void renameCard(HttpExchange exchange, Request request, String token, JsonElement body) throws IOException {
        JsonElement alias = bodyField(body, "alias");
        synchronized (this) {
            JsonObject card = savedCard(token);
            if (card != null) {
                card.add("alias", alias == null ? JsonNull.INSTANCE : alias);
                send(exchange, 204, null);
                return;
            }
        }
        notFound(exchange, request);
    }

    /**
     * A saved card's verification: the saved card of the brand, number (the app keeps its last four digits; a whole number
     * also matches the first six) and expiry that the app sends is marked verified (no longer to be revalidated); a card
     * not saved, or sent with another brand or expiry, is not found.
     */
    private void verifyCard(HttpExchange exchange, Request request, JsonElement body) throws IOException {
        JsonElement brand = bodyField(body, "brand");
        JsonElement number = bodyField(body, "card.number");
        JsonElement year = bodyField(body, "card.expiration_date.year");
        JsonElement month = bodyField(body, "card.expiration_date.month");
        String digits = number == null || number.isJsonNull() ? "" : number.getAsString().replaceAll("\\D", "");
        synchronized (this) {
            for (JsonElement saved : savedCards) {
                JsonObject card = saved.getAsJsonObject();
                JsonObject expiry = card.getAsJsonObject("expiration_date");
                if (digits.length() < 4 || !digits.endsWith(card.get("last_four_digits").getAsString())
                        || digits.length() > 4 && !digits.startsWith(card.get("bin").getAsString())
                        || brand == null || !sameText(card.getAsJsonObject("brand").get("id"), brand)
                        || year == null || month == null || !sameNumber(expiry.get("year"), year) || !sameNumber(expiry.get("month"), month)) continue;
                card.addProperty("verified", true);
                card.addProperty("must_be_revalidated", false);
                send(exchange, 204, null);
                return;
            }
        }
        notFound(exchange, request);
    }

    private static boolean sameText(JsonElement saved, JsonElement sent) {
        return saved != null && saved.isJsonPrimitive() && sent.isJsonPrimitive() && saved.getAsString().equals(sent.getAsString());
    }

    /** Two numbers as the app may send them (a number or its text; a year of two or four digits). */
    private static boolean sameNumber(JsonElement saved, JsonElement sent) {
        try {
            int a = Integer.parseInt(saved.getAsString().trim()) % 100;
            int b = Integer.parseInt(sent.getAsString().trim()) % 100;
            return a == b;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * A gift card bought with Pix: the purchase (the app's customerOrderId) gets a Pix code for its amount, valid
     * GIFT_CARD_PIX_VALIDITY_MILLIS, which the customer's bank pays PIX_TRANSFER_SECONDS later.
     */
    private void purchaseGiftCardWithPix(HttpExchange exchange, Request request, JsonElement body) throws IOException {
        JsonObject purchase = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        JsonElement id = purchase.get("customerOrderId");
        JsonElement amount = purchase.has("amount") && purchase.get("amount").isJsonObject() ? purchase.getAsJsonObject("amount").get("value") : null;
        if (id == null || !id.isJsonPrimitive() || amount == null || !amount.isJsonPrimitive()) {
            error(exchange, 400, "BAD_REQUEST", "a purchase needs its customerOrderId and amount.value");
            return;
        }
        String purchaseId = id.getAsString();
        giftCardTransfers.put(purchaseId, false);
        bank.schedule(() -> {
            synchronized (this) {
                giftCardTransfers.put(purchaseId, true);
            }
        }, PIX_TRANSFER_SECONDS, TimeUnit.SECONDS);
        JsonObject answer = new JsonObject();
        answer.addProperty("externalPaymentId", purchaseId);
        answer.addProperty("qrcodeText", "PIX:" + purchaseId + ":" + amount.getAsBigDecimal().toPlainString());
        answer.addProperty("timeToLive", String.valueOf(GIFT_CARD_PIX_VALIDITY_MILLIS));
        send(exchange, 200, answer);
    }

    /**
     * A club's subscription: the offer must be one that the club profile's page links to ("app://club/GROUP/OFFER/checkout"),
     * and each payment source's card one saved here; answered with the subscription's id, else 404 (unknown offer) or 422.
     */
    private void purchaseClub(HttpExchange exchange, Request request, JsonElement body) throws IOException {
        JsonElement offer = bodyField(body, "selection.offer_id");
        JsonElement sources = bodyField(body, "payment.sources");
        String profile = String.valueOf(routes.get(CLUB_PROFILE));
        if (offer == null || !offer.isJsonPrimitive() || !profile.contains("/" + offer.getAsString() + "/checkout\"")) {
            notFound(exchange, request);
            return;
        }
        boolean paid = sources != null && sources.isJsonArray() && sources.getAsJsonArray().size() > 0;
        for (JsonElement source : paid ? sources.getAsJsonArray() : new JsonArray()) {
            JsonElement token = bodyField(source, "card_token.id");
            paid &= token != null && token.isJsonPrimitive() && savedCard(token.getAsString()) != null;
        }
        if (!paid) {
            error(exchange, 422, "PAYMENT_DECLINED", "no saved card pays this subscription");
            return;
        }
        JsonObject subscription = new JsonObject();
        subscription.addProperty("id", "subscription-" + offer.getAsString() + "-" + UUID.randomUUID());
        subscription.add("voucher", JsonNull.INSTANCE);
        send(exchange, 200, subscription);
    }

    private void notFound(HttpExchange exchange, Request request) throws IOException {
        error(exchange, 404, "NOT_FOUND", "no data for " + request.method + " " + request.path);
    }

    private void send(HttpExchange exchange, int status, JsonElement json) throws IOException {
        if (json == null || status == 204 || "HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
