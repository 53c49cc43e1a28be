/*
 * Stand-in for the app's back end: the news service the client reaches under many http:// host names.
 * It is not part of the app. The app reaches it through the JVM proxy properties http.proxyHost and
 * http.proxyPort, so every request line carries an absolute URL; requests are routed by path alone (the
 * host is ignored, paths are matched case-insensitively and "//" is collapsed).
 * Its data (news, comments, pictures, Weibo topics, special topics, hot words, apps, cities with their
 * weather, images and one small APK) is read from a data directory, stubs/newsserver/data by default.
 * Comments, votes, collects, subscriptions, reads, clicks and feedback are kept in memory and answered
 * from what was stored.
 */
package newsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsServer implements HttpHandler {

    static final String IMAGE_URL = "http://img.newscdn.example/get?name=";
    static final String FILE_URL = "http://mobile.newsapp.example/files/";
    static final String CONTENT_URL = "http://news.newsapp.example/content/%s.html";
    static final String JSON = "application/json; charset=utf-8";

    /** The client's channel table (entities/NewsChannel): id, name, extra key. */
    static final String[][] CHANNELS = { { "1", "国内", "" }, { "7", "社会", "" }, { "11", "国际", "" },
            { "10", "军事", "" }, { "4", "财经", "" }, { "3", "娱乐", "" }, { "8", "体育", "" },
            { "9", "科技", "" }, { "6", "互联网", "" }, { "2", "教育", "" }, { "5", "房产", "" },
            { "0", "汽车", "" }, { "-2", "高层动态", "NEWS^LEAD_LEAD" }, { "-3", "食品安全", "NEWS^FS_FS" } };

    /** A kept vote or collect of one device. */
    static class Action {
        String mId;
        int kind; // 0 news, 1 picture
        String id;
        String action; // support, oppose or collect
        long time; // ms
    }

    private final HttpServer server;
    private final File dataDir;
    private final long startSeconds = System.currentTimeMillis() / 1000;
    private final List<JSONObject> news, pictures, weibo, topics, hotWords, apps, cities;
    private final List<JSONObject> comments;
    private final List<Action> actions = new ArrayList<Action>();
    private final Map<String, Set<String>> subscriptions = new HashMap<String, Set<String>>();
    private final Map<String, Set<String>> reads = new HashMap<String, Set<String>>();
    private final Set<String> commentVotes = new HashSet<String>();
    private final Map<String, Integer> clicks = new HashMap<String, Integer>();
    private final Map<String, Integer> jumps = new HashMap<String, Integer>();
    private final List<Map<String, String>> feedback = new ArrayList<Map<String, String>>();

    NewsServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        news = load("news.json");
        pictures = load("pictures.json");
        weibo = load("weibo.json");
        topics = load("topics.json");
        hotWords = load("hotwords.json");
        apps = load("apps.json");
        cities = load("cities.json");
        comments = load("comments.json");
        Collections.sort(news, new Newest());
        Collections.sort(pictures, new Newest());
        // Binds to the loopback address only, so only clients on the same machine can reach it,
        // unlike the public news service, which the app reaches over the network by host name.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
    }

    /** Starts a server on the port (0 = a free one) with the data in stubs/newsserver/data (or -Dnewsserver.data). */
    public static NewsServer start(int port) throws IOException {
        return start(port, new File(System.getProperty("newsserver.data", "stubs/newsserver/data")));
    }

    public static NewsServer start(int port, File dataDir) throws IOException {
        NewsServer newsServer = new NewsServer(dataDir, port);
        newsServer.server.start();
        return newsServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        NewsServer newsServer = args.length > 1 ? start(port, new File(args[1])) : start(port);
        System.out.println("News back-end stand-in on 127.0.0.1:" + newsServer.getPort() + ", data "
                + newsServer.dataDir.getAbsolutePath() + " (use -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort="
                + newsServer.getPort() + ")");
    }

    private List<JSONObject> load(String name) throws IOException {
        try {
            String text = new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
            JSONArray array = new JSONObject(text).getJSONArray("items");
            List<JSONObject> list = new ArrayList<JSONObject>();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getJSONObject(i));
            }
            return list;
        } catch (JSONException e) {
            throw new IOException("bad data file " + name + ": " + e.getMessage());
        }
    }

    public void handle(HttpExchange ex) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getPath();
            rawPath = rawPath == null || rawPath.isEmpty() ? "/" : rawPath.replaceAll("/{2,}", "/");
            Map<String, String> q = parseQuery(ex.getRequestURI().getRawQuery());
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                q.putAll(parseQuery(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            }
            JSONObject reply;
            synchronized (this) {
                reply = route(ex, rawPath, rawPath.toLowerCase(Locale.ROOT), q);
            }
            if (reply != null) {
                send(ex, 200, JSON, reply.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(ex, 500, JSON, ("{\"status\":-1,\"msg\":" + JSONObject.quote(String.valueOf(e)) + "}")
                    .getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Answers one request; returns the JSON reply, or null when the reply was already sent. */
    private JSONObject route(HttpExchange ex, String rawPath, String path, Map<String, String> q)
            throws IOException, JSONException {
        if (path.startsWith("/content/") && path.endsWith(".html")) {
            return page(ex, rawPath.substring(9, rawPath.length() - 5));
        }
        if (path.startsWith("/files/")) {
            return file(ex, rawPath.substring(7));
        }
        switch (path) {
        // lists
        case "/ajax/index/multichannelhot":
            return multiChannelHot(q);
        case "/ajax/index/channel":
            return list(byChannels(str(q, "id"), str(q, "ext")), q, 20);
        case "/ajax/news/hotspotnews":
            return list(hottest(byChannels(str(q, "channel"), "")), q, 20);
        case "/ajax/news/userrecommend":
            return list(recommended(str(q, "udid")), q, 20);
        case "/ajax/index/realnews":
            return list(byChannels("", str(q, "ext")), q, 20);
        case "/ajax/index/localnews":
            return list(local(str(q, "cityId")), q, 20);
        case "/ajax/index/search":
            return search(q);
        case "/ajax/event/freshnews":
            return freshNews(q);
        case "/ajax/news/headnews":
            return list(tagged("head"), new HashMap<String, String>(), 20);
        case "/ajax/news/pdb":
            return pdb(q);
        case "/ajax/mobile/tip":
            return tip();
        // detail
        case "/api/semirealget/fullcontent":
            return fullContent(q);
        case "/ajax/news/printdoc":
            return printDoc(ex, q);
        case "/jump.html":
            return jump(ex, q);
        // comments
        case "/api/semirealget/getcomment":
            return commentList(false, q);
        case "/ajax/weibo/weibocomment":
            return commentList(true, q);
        case "/api/post/addcomment":
            return addComment(false, q);
        case "/api/post/addweibocomment":
            return addComment(true, q);
        case "/api/post/setupdown":
            return setUpDown(q);
        // actions
        case "/ajax/mobile/support":
        case "/ajax/mobile/oppose":
        case "/ajax/mobile/collect":
        case "/ajax/mobile/cancelcollect":
            return userAction(path.substring(path.lastIndexOf('/') + 1), q);
        case "/ajax/mobile/count":
            return count(q);
        case "/ajax/mobile/userinfobytime":
            return userInfo(q);
        // records
        case "/ajax/mobile/subadd":
        case "/ajax/mobile/subdel":
            return subscribe(path.endsWith("subadd"), q);
        case "/api/post/infofeed":
            return infoFeed(q);
        case "/addclick":
            return addClick(q);
        case "/apns/userfeedpost.php":
            return userFeed(q);
        // weibo
        case "/ajax/weibo/weibochannelwithfirst":
            return weiboTopics(false, q);
        case "/ajax/weibo/predictweibowithfirst":
            return weiboTopics(true, q);
        case "/ajax/weibo/weibotopic":
        case "/ajax/weibo/predictweibotopic":
            return weiboTopic(q);
        // pictures
        case "/ajax/mobile/normalimg":
        case "/ajax/mobile/pubuimg":
            return pictureList(q);
        // lookup
        case "/ajax/index/searchsug":
            return searchSug(q);
        case "/ajax/index/hotword":
            return hotWords(q);
        case "/ajax/index/weather":
            return weather(q);
        case "/ajax/recommend/getapps":
            return getApps();
        case "/":
            if ("get_position_info_by_poi".equals(q.get("a"))) {
                return position(q);
            }
            break;
        // files
        case "/get":
            return file(ex, str(q, "name"));
        default:
            break;
        }
        JSONObject notFound = new JSONObject().put("status", -1).put("msg", "unknown path " + rawPath);
        send(ex, 404, JSON, notFound.toString().getBytes(StandardCharsets.UTF_8));
        return null;
    }

    // ---------------------------------------------------------------- lists

    private JSONObject multiChannelHot(Map<String, String> q) throws JSONException {
        int sn = num(q, "sn", 0), nu = num(q, "nu", 20), hn = num(q, "hn", 20);
        JSONArray groups = new JSONArray();
        Set<Long> shown = new HashSet<Long>();
        List<JSONArray> channelGroups = new ArrayList<JSONArray>();
        for (String id : split(str(q, "id"))) {
            channelGroups.add(group(page(byChannels(id, ""), sn, nu), shown));
        }
        for (String ext : split(str(q, "ext"))) {
            channelGroups.add(group(page(byChannels("", ext), sn, nu), shown));
        }
        List<JSONObject> hot = new ArrayList<JSONObject>();
        for (JSONObject n : hottest(byChannels(str(q, "id"), str(q, "ext")))) {
            if (hot.size() < hn && !shown.contains(n.getLong("id"))) {
                hot.add(n);
            }
        }
        groups.put(group(hot, shown));
        for (JSONArray g : channelGroups) {
            groups.put(g);
        }
        return new JSONObject().put("status", 0).put("data", groups);
    }

    private JSONArray group(List<JSONObject> items, Set<Long> shown) throws JSONException {
        JSONArray array = new JSONArray();
        for (JSONObject n : items) {
            shown.add(n.getLong("id"));
            array.put(meta(n, false));
        }
        return array;
    }

    /** A page of news items: status 0 with the page, status 1 when nothing is left. */
    private JSONObject list(List<JSONObject> items, Map<String, String> q, int size) throws JSONException {
        List<JSONObject> page = page(items, num(q, "sn", 0), num(q, "nu", size));
        JSONArray data = new JSONArray();
        for (JSONObject n : page) {
            data.put(meta(n, false));
        }
        return new JSONObject().put("status", page.isEmpty() ? 1 : 0).put("data", data);
    }

    /** News whose channel id is in ids or whose extra key is in exts ("|"-joined lists), newest first. */
    private List<JSONObject> byChannels(String ids, String exts) {
        List<String> idList = split(ids), extList = split(exts);
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject n : news) {
            String[] channel = channel(n.optString("channel"));
            if (n.has("ext") ? extList.contains(n.optString("ext")) : channel != null
                    && (idList.contains(channel[0]) || extList.contains(channel[2]))) {
                result.add(n);
            }
        }
        return result;
    }

    private List<JSONObject> hottest(List<JSONObject> items) {
        List<JSONObject> sorted = new ArrayList<JSONObject>(items);
        Collections.sort(sorted, new Hottest());
        return sorted;
    }

    /** The device's subscribed channels (or the channel ids it sends as udid), less what it has read. */
    private List<JSONObject> recommended(String udid) {
        Set<String> channels = new LinkedHashSet<String>();
        if (udid.matches("-?\\d+(\\|-?\\d+)*")) {
            channels.addAll(split(udid));
        } else if (subscriptions.containsKey(udid) && !subscriptions.get(udid).isEmpty()) {
            channels.addAll(subscriptions.get(udid));
        } else {
            for (String[] channel : CHANNELS) {
                channels.add(channel[0]);
            }
        }
        List<JSONObject> result = new ArrayList<JSONObject>();
        Set<String> read = reads.containsKey(udid) ? reads.get(udid) : new HashSet<String>();
        for (JSONObject n : byChannels(join(channels), "")) {
            if (!read.contains(n.optString("id"))) {
                result.add(n);
            }
        }
        return hottest(result);
    }

    private List<JSONObject> local(String cityId) {
        JSONObject city = city(cityId);
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject n : news) {
            if (city != null && city.optString("city").equals(n.optString("city"))) {
                result.add(n);
            }
        }
        return result;
    }

    private List<JSONObject> tagged(String tag) {
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject n : news) {
            if (hasTag(n, tag)) {
                result.add(n);
            }
        }
        return result;
    }

    private JSONObject search(Map<String, String> q) throws JSONException {
        String word = str(q, "q").toLowerCase(Locale.ROOT);
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject n : news) {
            String text = n.optString("title") + " " + n.optString("summary") + " " + plain(n.optString("body"));
            if (!word.isEmpty() && text.toLowerCase(Locale.ROOT).contains(word)) {
                found.add(n);
            }
        }
        JSONArray clusters = new JSONArray();
        for (JSONObject n : page(found, num(q, "sn", 0), num(q, "nu", 20))) {
            clusters.put(new JSONArray().put(meta(n, false)));
        }
        return new JSONObject().put("status", clusters.length() == 0 ? 1 : 0)
                .put("data", new JSONObject().put("news", clusters));
    }

    private JSONObject freshNews(Map<String, String> q) throws JSONException {
        JSONArray data = new JSONArray();
        for (JSONObject topic : topics) {
            if (topic.optString("freshId", topic.optString("id")).equals(str(q, "id"))) {
                for (JSONObject n : page(topicNews(topic), num(q, "sn", 0), num(q, "nu", 20))) {
                    data.put(meta(n, false));
                }
            }
        }
        return new JSONObject().put("status", data.length() == 0 ? 1 : 0).put("news", data);
    }

    private List<JSONObject> topicNews(JSONObject topic) {
        List<JSONObject> result = new ArrayList<JSONObject>();
        JSONArray ids = topic.optJSONArray("news");
        for (JSONObject n : news) {
            for (int i = 0; ids != null && i < ids.length(); i++) {
                if (ids.optLong(i) == n.optLong("id")) {
                    result.add(n);
                }
            }
        }
        return result;
    }

    /** People's Daily blog: older than the time cursor (seconds) when one is given. */
    private JSONObject pdb(Map<String, String> q) throws JSONException {
        long cursor = num(q, "time", 0);
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject n : tagged("pdb")) {
            if (cursor <= 0 || time(n) < cursor) {
                result.add(n);
            }
        }
        Map<String, String> paging = new HashMap<String, String>();
        paging.put("nu", str(q, "nu"));
        return list(result, paging, 20);
    }

    private JSONObject tip() throws JSONException {
        List<JSONObject> pushed = tagged("push");
        return pushed.isEmpty() ? new JSONObject().put("status", 1)
                : new JSONObject().put("status", 0).put("data", meta(pushed.get(0), false));
    }

    // ---------------------------------------------------------------- detail

    private JSONObject fullContent(Map<String, String> q) throws JSONException {
        JSONObject n = q.containsKey("docid") ? newsById(str(q, "docid")) : newsByUrl(str(q, "url"));
        if (n == null) {
            return new JSONObject().put("status", 1).put("msg", "no such news");
        }
        JSONObject reply = meta(n, true);
        reply.put("status", 0);
        String body = n.optString("body");
        JSONArray images = new JSONArray();
        JSONArray stored = n.optJSONArray("images");
        for (int i = 0; stored != null && i < stored.length(); i++) {
            JSONObject image = stored.getJSONObject(i);
            String url = IMAGE_URL + image.optString("name");
            body = body.replace("src=\"" + image.optString("name") + "\"", "src=\"" + url + "\"");
            images.put(new JSONObject().put("imgOrigin", url).put("url", url).put("imgNearly", url)
                    .put("nearlyUrl", url).put("img", url).put("imgLarge", url)
                    .put("width", image.optInt("width")).put("height", image.optInt("height")));
        }
        reply.put("content", "1".equals(q.get("html")) ? body : plain(body));
        if (n.has("nextPage")) {
            reply.put("nextPage", n.optString("nextPage"));
        }
        reply.put("img", images);
        List<JSONObject> list = commentsOf(false, n.optString("id"), "3");
        JSONArray top = new JSONArray();
        for (JSONObject c : page(list, 0, 3)) {
            top.put(comment(c, true));
        }
        reply.put("comment", new JSONObject().put("num", list.size()).put("data", top));
        return reply;
    }

    /** The "long weibo" picture of an article: its first image. */
    private JSONObject printDoc(HttpExchange ex, Map<String, String> q) throws IOException, JSONException {
        JSONObject n = newsById(str(q, "docid"));
        JSONArray images = n == null ? null : n.optJSONArray("images");
        return file(ex, images == null || images.length() == 0 ? "" : images.getJSONObject(0).optString("name"));
    }

    private JSONObject jump(HttpExchange ex, Map<String, String> q) throws IOException, JSONException {
        String url = str(q, "url");
        if (!url.startsWith("http")) {
            return new JSONObject().put("status", 1).put("msg", "no url");
        }
        jumps.put(url, jumps.containsKey(url) ? jumps.get(url) + 1 : 1);
        ex.getResponseHeaders().set("Location", url);
        ex.sendResponseHeaders(302, -1);
        return null;
    }

    /** The HTML page of a news item, picture news or Weibo status (share links). */
    private JSONObject page(HttpExchange ex, String id) throws IOException, JSONException {
        String title = null, body = "";
        JSONObject n = newsById(id);
        if (n != null) {
            title = n.optString("title");
            body = n.optString("body");
            JSONArray images = n.optJSONArray("images");
            for (int i = 0; images != null && i < images.length(); i++) {
                String name = images.getJSONObject(i).optString("name");
                body = body.replace("src=\"" + name + "\"", "src=\"" + IMAGE_URL + name + "\"");
            }
        }
        for (JSONObject p : pictures) {
            if (p.optString("docId").equals(id)) {
                title = p.optString("title");
                JSONArray imgs = p.getJSONArray("imgs");
                for (int i = 0; i < imgs.length(); i++) {
                    body += "<p><img src=\"" + IMAGE_URL + imgs.getJSONObject(i).optString("name") + "\"/></p><p>"
                            + imgs.getJSONObject(i).optString("content") + "</p>";
                }
            }
        }
        JSONObject status = weiboStatus(id);
        if (status != null) {
            title = status.getJSONObject("user").optString("nickName");
            body = "<p>" + status.optString("content") + "</p>";
        }
        if (title == null) {
            send(ex, 404, "text/html; charset=utf-8", "<html><body>not found</body></html>".getBytes(StandardCharsets.UTF_8));
        } else {
            String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1>" + body + "</body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    // ---------------------------------------------------------------- comments

    private JSONObject commentList(boolean weiboComments, Map<String, String> q) throws JSONException {
        List<JSONObject> list = commentsOf(weiboComments, str(q, "docid"), str(q, "sort"));
        if (list.isEmpty()) {
            return new JSONObject().put("status", 2).put("num", 0).put("data", new JSONArray());
        }
        int nu = num(q, "nu", 20);
        JSONArray data = new JSONArray();
        for (JSONObject c : page(list, (Math.max(num(q, "pn", 1), 1) - 1) * nu, nu)) {
            data.put(comment(c, true));
        }
        return new JSONObject().put("status", 0).put("num", list.size()).put("data", data);
    }

    /** The comments of one document; sort 3 = most up first, otherwise newest first. */
    private List<JSONObject> commentsOf(boolean weiboComments, String docid, String sort) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (JSONObject c : comments) {
            if (c.optBoolean("weibo") == weiboComments && c.optString("docid").equals(docid)) {
                list.add(c);
            }
        }
        Collections.sort(list, new Newest());
        if ("3".equals(sort)) {
            Collections.sort(list, new MostUp());
        }
        return list;
    }

    private JSONObject addComment(boolean weiboComment, Map<String, String> q) throws JSONException {
        String docid = str(q, "docid"), content = str(q, "content");
        if (docid.isEmpty() || content.trim().isEmpty()) {
            return new JSONObject().put("status", 1).put("msg", "docid and content are required");
        }
        long cid = 0;
        for (JSONObject c : comments) {
            cid = Math.max(cid, c.optLong("cid"));
        }
        cid++;
        JSONObject user = new JSONObject().put("uid", str(q, "uid")).put("utype", num(q, "utype", 10))
                .put("uname", str(q, "name")).put("nickName", str(q, "nick")).put("avatar", str(q, "head"));
        JSONObject c = new JSONObject().put("cid", cid).put("docid", docid).put("weibo", weiboComment)
                .put("topicid", str(q, "topicid")).put("content", content)
                .put("time", System.currentTimeMillis() / 1000).put("up", 0).put("down", 0).put("user", user);
        if (commentById(num(q, "cid", 0)) != null) {
            c.put("replyTo", num(q, "cid", 0));
        }
        comments.add(c);
        return new JSONObject().put("status", 0).put("cid", cid);
    }

    private JSONObject setUpDown(Map<String, String> q) throws JSONException {
        JSONObject c = commentById(num(q, "docid", 0));
        String key = str(q, "uid") + ":" + str(q, "docid");
        if (c == null || str(q, "uid").isEmpty() || !commentVotes.add(key)) {
            return new JSONObject().put("status", 1);
        }
        String field = "down".equals(q.get("ud")) ? "down" : "up";
        c.put(field, c.optInt(field) + 1);
        return new JSONObject().put("status", 0).put("up", c.optInt("up")).put("down", c.optInt("down"));
    }

    private JSONObject commentById(long cid) {
        for (JSONObject c : comments) {
            if (cid != 0 && c.optLong("cid") == cid) {
                return c;
            }
        }
        return null;
    }

    private JSONObject comment(JSONObject c, boolean withChain) throws JSONException {
        JSONObject json = new JSONObject().put("cid", c.optLong("cid"))
                .put("updown", new JSONObject().put("up", c.optInt("up")).put("down", c.optInt("down")))
                .put("up", c.optInt("up")).put("down", c.optInt("down")).put("realTime", time(c))
                .put("content", c.optString("content")).put("userinfo", user(c.optJSONObject("user")));
        if (withChain) {
            JSONArray chain = new JSONArray();
            for (JSONObject t = commentById(c.optLong("replyTo")); t != null; t = commentById(t.optLong("replyTo"))) {
                chain.put(comment(t, false));
            }
            json.put("repliedComment", chain);
        }
        return json;
    }

    private JSONObject user(JSONObject u) throws JSONException {
        if (u == null) {
            u = new JSONObject();
        }
        String avatar = u.optString("avatar");
        if (!avatar.isEmpty() && !avatar.startsWith("http")) {
            avatar = IMAGE_URL + avatar;
        }
        return new JSONObject().put("uid", u.optString("uid")).put("utype", u.optInt("utype"))
                .put("uname", u.optString("uname")).put("name", u.optString("uname"))
                .put("nickName", u.optString("nickName")).put("nick", u.optString("nickName"))
                .put("avatarUrl", avatar).put("head", avatar);
    }

    // ---------------------------------------------------------------- actions

    private JSONObject userAction(String action, Map<String, String> q) throws JSONException {
        String mId = str(q, "mId"), id = str(q, "id");
        int kind = num(q, "subType", 0) >= 128 ? 1 : 0;
        int code;
        if (mId.isEmpty() || id.isEmpty()) {
            code = 1;
        } else if ("cancelcollect".equals(action)) {
            Action kept = findAction(mId, kind, id, "collect");
            code = kept == null ? 1 : 0;
            actions.remove(kept);
        } else if ("collect".equals(action)) {
            code = findAction(mId, kind, id, "collect") != null ? 1 : 0;
        } else {
            Action vote = findAction(mId, kind, id, "support");
            if (vote == null) {
                vote = findAction(mId, kind, id, "oppose");
            }
            code = vote == null ? 0 : vote.action.equals(action) ? 1 : 5;
        }
        if (code == 0 && !"cancelcollect".equals(action)) {
            Action kept = new Action();
            kept.mId = mId;
            kept.kind = kind;
            kept.id = id;
            kept.action = action;
            kept.time = System.currentTimeMillis();
            actions.add(kept);
        }
        return new JSONObject().put("status", 0).put("data",
                new JSONObject().put("doc", new JSONObject().put("status", code)));
    }

    private Action findAction(String mId, int kind, String id, String action) {
        for (Action a : actions) {
            if (a.mId.equals(mId) && a.kind == kind && a.id.equals(id) && a.action.equals(action)) {
                return a;
            }
        }
        return null;
    }

    /** How many devices took the action on the item. */
    private int actionCount(int kind, String id, String action) {
        int count = 0;
        for (Action a : actions) {
            if (a.kind == kind && a.id.equals(id) && a.action.equals(action)) {
                count++;
            }
        }
        return count;
    }

    private JSONObject count(Map<String, String> q) throws JSONException {
        int kind = num(q, "subType", 0) >= 128 ? 1 : 0;
        String id = str(q, "id");
        JSONObject item = kind == 0 ? newsById(id) : pictureById(id);
        int seedUps = item == null ? 0 : item.optInt("ups"), seedDowns = item == null ? 0 : item.optInt("downs");
        JSONObject doc = new JSONObject().put("support", seedUps + actionCount(kind, id, "support"))
                .put("oppose", seedDowns + actionCount(kind, id, "oppose"))
                .put("collect", actionCount(kind, id, "collect"));
        return new JSONObject().put("status", 0).put("data", new JSONObject().put("doc", doc));
    }

    /** My Jike: the device's kept votes and collects, newest first, with the items merged in. */
    private JSONObject userInfo(Map<String, String> q) throws JSONException {
        List<JSONObject> items = new ArrayList<JSONObject>();
        for (int i = actions.size() - 1; i >= 0; i--) {
            Action a = actions.get(i);
            JSONObject n = a.kind == 0 ? newsById(a.id) : null;
            JSONObject p = a.kind == 1 ? pictureById(a.id) : null;
            if (a.mId.equals(str(q, "mId")) && (n != null || p != null)) {
                JSONObject item = n != null ? meta(n, false) : picture(p);
                String[] channel = n != null ? channel(n.optString("channel")) : null;
                int cId = channel == null ? 0 : Math.max(Integer.parseInt(channel[0]), 0);
                items.add(item.put("type", "news").put("subType", (a.kind << 8) + cId)
                        .put("actionType", a.action).put("actionTime", a.time));
            }
        }
        return new JSONObject().put("status", 0).put("data",
                new JSONObject().put("items", new JSONArray(page(items, num(q, "sn", 0), num(q, "nu", 40)))));
    }

    // ---------------------------------------------------------------- records

    private JSONObject subscribe(boolean add, Map<String, String> q) throws JSONException {
        String mId = str(q, "mId"), val = str(q, "val");
        if (mId.isEmpty() || channelById(val) == null) {
            return new JSONObject().put("status", 1).put("msg", "unknown device or channel");
        }
        if (!subscriptions.containsKey(mId)) {
            subscriptions.put(mId, new LinkedHashSet<String>());
        }
        if (add) {
            subscriptions.get(mId).add(val);
        } else {
            subscriptions.get(mId).remove(val);
        }
        return new JSONObject().put("status", 0).put("data", new JSONArray(subscriptions.get(mId)));
    }

    private JSONObject infoFeed(Map<String, String> q) throws JSONException {
        String udid = str(q, "udid");
        if (udid.isEmpty() || str(q, "docid").isEmpty()) {
            return new JSONObject().put("status", 1);
        }
        if (!reads.containsKey(udid)) {
            reads.put(udid, new LinkedHashSet<String>());
        }
        reads.get(udid).add(str(q, "docid"));
        return new JSONObject().put("status", 0).put("num", reads.get(udid).size());
    }

    private JSONObject addClick(Map<String, String> q) throws JSONException {
        String appid = str(q, "appid");
        clicks.put(appid, clicks.containsKey(appid) ? clicks.get(appid) + 1 : 1);
        return new JSONObject().put("status", 0).put("num", clicks.get(appid));
    }

    private JSONObject userFeed(Map<String, String> q) throws JSONException {
        if (str(q, "content").trim().isEmpty()) {
            return new JSONObject().put("status", 1).put("msg", "content is required");
        }
        feedback.add(q);
        return new JSONObject().put("status", 0).put("num", feedback.size());
    }

    // ---------------------------------------------------------------- weibo

    private JSONObject weiboTopics(boolean predict, Map<String, String> q) throws JSONException {
        List<JSONObject> matching = new ArrayList<JSONObject>();
        for (JSONObject t : weibo) {
            if (t.optBoolean("predict") == predict) {
                matching.add(t);
            }
        }
        JSONArray data = new JSONArray();
        for (JSONObject t : page(matching, num(q, "sn", 0), num(q, "nu", 20))) {
            data.put(topic(t, 0, num(q, "weibonu", 1)));
        }
        return new JSONObject().put("status", 0).put("data", data);
    }

    private JSONObject weiboTopic(Map<String, String> q) throws JSONException {
        for (JSONObject t : weibo) {
            if (t.optString("tid").equals(str(q, "tid"))) {
                return new JSONObject().put("status", 0).put("data", topic(t, num(q, "sn", 0), num(q, "nu", 20)));
            }
        }
        return new JSONObject().put("status", 1).put("msg", "no such topic");
    }

    private JSONObject topic(JSONObject t, int sn, int nu) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject s : page(objects(t.optJSONArray("weiboList")), sn, nu)) {
            list.put(status(s));
        }
        return new JSONObject().put("tid", t.optLong("tid")).put("title", t.optString("title"))
                .put("num", t.optInt("num")).put("weiboList", list)
                .put("repostTrend", trend(t.optJSONArray("repostTrend")))
                .put("commentTrend", trend(t.optJSONArray("commentTrend")));
    }

    /** Trend points are stored as [minutes ago, count]. */
    private JSONArray trend(JSONArray points) throws JSONException {
        JSONArray trend = new JSONArray();
        for (int i = 0; points != null && i < points.length(); i++) {
            JSONArray point = points.getJSONArray(i);
            trend.put(new JSONObject().put("time", startSeconds - point.getLong(0) * 60).put("count", point.getInt(1)));
        }
        return trend;
    }

    private JSONObject status(JSONObject s) throws JSONException {
        String image = s.optString("img");
        String url = image.isEmpty() ? "" : IMAGE_URL + image;
        JSONObject json = new JSONObject().put("wid", s.optString("wid"))
                .put("url", String.format(CONTENT_URL, s.optString("wid"))).put("content", s.optString("content"))
                .put("publishTime", time(s)).put("repost", s.optInt("repost"))
                .put("comment", commentsOf(true, s.optString("wid"), "2").size())
                .put("user", user(s.optJSONObject("user")))
                .put("img", new JSONObject().put("small", url).put("middle", url).put("large", url));
        if (s.has("origin")) {
            json.put("origin", status(s.getJSONObject("origin")));
        }
        return json;
    }

    private JSONObject weiboStatus(String wid) throws JSONException {
        for (JSONObject t : weibo) {
            for (JSONObject s : objects(t.optJSONArray("weiboList"))) {
                if (s.optString("wid").equals(wid)) {
                    return s;
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- pictures

    /** Picture pages by time cursor: time=0 is the newest page, otherwise items older than time. */
    private JSONObject pictureList(Map<String, String> q) throws JSONException {
        long cursor = num(q, "time", 0);
        JSONArray data = new JSONArray();
        long next = cursor;
        for (JSONObject p : pictures) {
            if (data.length() < num(q, "nu", 10) && (cursor <= 0 || time(p) < cursor)) {
                data.put(picture(p));
                next = time(p);
            }
        }
        return new JSONObject().put("status", 0).put("data", new JSONObject().put("news", data).put("nextStart", next));
    }

    private JSONObject picture(JSONObject p) throws JSONException {
        JSONArray imgs = new JSONArray();
        for (JSONObject image : objects(p.optJSONArray("imgs"))) {
            String url = IMAGE_URL + image.optString("name");
            imgs.put(new JSONObject().put("title", image.optString("title")).put("url", url).put("oriUrl", url)
                    .put("content", image.optString("content")).put("width", image.optInt("width"))
                    .put("height", image.optInt("height")));
        }
        String id = p.optString("docId");
        return new JSONObject().put("docId", p.optLong("docId")).put("docid", p.optLong("docId"))
                .put("id", p.optLong("docId")).put("title", p.optString("title"))
                .put("url", String.format(CONTENT_URL, id)).put("realTime", time(p))
                .put("time", new SimpleDateFormat("MM-dd HH:mm", Locale.ROOT).format(new Date(time(p) * 1000)))
                .put("source", p.optString("source")).put("ups", p.optInt("ups") + actionCount(1, id, "support"))
                .put("downs", p.optInt("downs") + actionCount(1, id, "oppose")).put("imgs", imgs);
    }

    private JSONObject pictureById(String id) {
        for (JSONObject p : pictures) {
            if (p.optString("docId").equals(id)) {
                return p;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- lookup

    private JSONObject searchSug(Map<String, String> q) throws JSONException {
        String word = str(q, "q").toLowerCase(Locale.ROOT);
        Set<String> found = new LinkedHashSet<String>();
        List<String> candidates = new ArrayList<String>();
        for (JSONObject w : hotWords) {
            candidates.add(w.optString("word"));
        }
        for (JSONObject n : news) {
            candidates.add(n.optString("title"));
        }
        for (String candidate : candidates) {
            if (!word.isEmpty() && found.size() < 10 && candidate.toLowerCase(Locale.ROOT).contains(word)) {
                found.add(candidate);
            }
        }
        JSONArray data = new JSONArray();
        for (String sug : found) {
            data.put(new JSONObject().put("sug", sug));
        }
        return new JSONObject().put("status", 0).put("data", data);
    }

    private JSONObject hotWords(Map<String, String> q) throws JSONException {
        JSONArray data = new JSONArray();
        for (JSONObject w : page(hotWords, num(q, "sn", 0), num(q, "nu", 20))) {
            JSONObject word = new JSONObject().put("id", w.opt("id")).put("word", w.optString("word"))
                    .put("isWeibo", w.optBoolean("isWeibo"));
            if (w.has("url")) {
                word.put("url", w.optString("url"));
            }
            data.put(word);
        }
        return new JSONObject().put("status", 0).put("data", data);
    }

    private JSONObject weather(Map<String, String> q) throws JSONException {
        JSONObject city = city(str(q, "id"));
        if (city == null) {
            return new JSONObject().put("status", 1).put("msg", "unknown city");
        }
        return new JSONObject().put("status", 0).put("data", new JSONObject().put("tem", city.optString("tem"))
                .put("wea", city.optString("wea")).put("city", city.optString("city")));
    }

    private JSONObject city(String id) {
        for (JSONObject city : cities) {
            for (Object cityId : objects(city.optJSONArray("ids"), Object.class)) {
                if (cityId.toString().equals(id)) {
                    return city;
                }
            }
        }
        return null;
    }

    private JSONObject getApps() throws JSONException {
        JSONArray result = new JSONArray();
        for (JSONObject category : apps) {
            JSONArray list = new JSONArray();
            for (JSONObject app : objects(category.optJSONArray("apps"))) {
                list.put(new JSONObject().put("appId", app.optInt("appId")).put("name", app.optString("name"))
                        .put("description", app.optString("description"))
                        .put("imgUrl", IMAGE_URL + app.optString("img"))
                        .put("downloadUrl", FILE_URL + app.optString("file")));
            }
            result.put(new JSONObject().put("categoryName", category.optString("categoryName")).put("apps", list));
        }
        return new JSONObject().put("status", 0).put("result", result);
    }

    /** The city nearest to poix (longitude) / poiy (latitude); a decimal comma is accepted. */
    private JSONObject position(Map<String, String> q) throws JSONException {
        double lng, lat;
        try {
            lng = Double.parseDouble(str(q, "poix").replace(',', '.'));
            lat = Double.parseDouble(str(q, "poiy").replace(',', '.'));
        } catch (NumberFormatException e) {
            return new JSONObject().put("status", "error").put("msg", "bad position");
        }
        JSONObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JSONObject city : cities) {
            double d = Math.pow(city.optDouble("lat") - lat, 2) + Math.pow(city.optDouble("lng") - lng, 2);
            if (d < best) {
                best = d;
                nearest = city;
            }
        }
        return new JSONObject().put("status", "ok").put("data", new JSONObject()
                .put("province", nearest.optString("province")).put("city", nearest.optString("city")));
    }

    // ---------------------------------------------------------------- files

    private JSONObject file(HttpExchange ex, String name) throws IOException, JSONException {
        File f = new File(new File(dataDir, "files"), name);
        if (!name.matches("[A-Za-z0-9._-]+") || !f.isFile()) {
            send(ex, 404, JSON, new JSONObject().put("status", -1).put("msg", "no file " + name).toString()
                    .getBytes(StandardCharsets.UTF_8));
            return null;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f.toPath()));
        return null;
    }

    // ---------------------------------------------------------------- shapes and helpers

    /** The NewsMeta keys with their aliases; in a FullContent reply "img" is the image array, so it is left out. */
    private JSONObject meta(JSONObject n, boolean full) throws JSONException {
        long id = n.getLong("id");
        String ch = n.optString("channel");
        JSONObject m = new JSONObject().put("id", id).put("docid", id).put("title", n.optString("title"))
                .put("time", time(n)).put("realTime", time(n))
                .put("url", n.optString("url", String.format(CONTENT_URL, id))).put("source", n.optString("source"))
                .put("channel", ch).put("category", ch).put("summary", n.optString("summary"));
        JSONArray images = n.optJSONArray("images");
        if (images != null && images.length() > 0) {
            String small = IMAGE_URL + images.getJSONObject(0).optString("name");
            if (!full) {
                m.put("img", small);
            }
            m.put("imgSmall", small).put("imgLarge", small);
        }
        if (n.has("topicid")) {
            m.put("topicid", n.optLong("topicid")).put("topicId", n.optLong("topicid"));
        }
        int ups = n.optInt("ups") + actionCount(0, String.valueOf(id), "support");
        int downs = n.optInt("downs") + actionCount(0, String.valueOf(id), "oppose");
        return m.put("ups", ups).put("downs", downs).put("support", ups).put("oppose", downs)
                .put("isHot", hasTag(n, "hot")).put("isTop", hasTag(n, "head"));
    }

    private JSONObject newsById(String id) {
        for (JSONObject n : news) {
            if (n.optString("id").equals(id)) {
                return n;
            }
        }
        return null;
    }

    private JSONObject newsByUrl(String url) {
        for (JSONObject n : news) {
            if (!url.isEmpty() && n.optString("url", String.format(CONTENT_URL, n.optString("id"))).equals(url)) {
                return n;
            }
        }
        return null;
    }

    private static String[] channel(String name) {
        for (String[] channel : CHANNELS) {
            if (channel[1].equals(name)) {
                return channel;
            }
        }
        return null;
    }

    private static String[] channelById(String id) {
        for (String[] channel : CHANNELS) {
            if (channel[0].equals(id)) {
                return channel;
            }
        }
        return null;
    }

    private static boolean hasTag(JSONObject n, String tag) {
        JSONArray tags = n.optJSONArray("tags");
        for (int i = 0; tags != null && i < tags.length(); i++) {
            if (tag.equals(tags.optString(i))) {
                return true;
            }
        }
        return false;
    }

    /** Seconds: a stored "time", else "minutesAgo" counted back from the server's start. */
    private long time(JSONObject o) {
        return o.has("time") ? o.optLong("time") : startSeconds - o.optLong("minutesAgo") * 60;
    }

    private int commentCount(JSONObject n) {
        return commentsOf(false, n.optString("id"), "2").size();
    }

    private static <T> List<T> page(List<T> list, int sn, int nu) {
        int from = Math.max(0, Math.min(sn, list.size()));
        return new ArrayList<T>(list.subList(from, Math.max(from, Math.min(list.size(), from + Math.max(nu, 0)))));
    }

    private static List<JSONObject> objects(JSONArray array) {
        return objects(array, JSONObject.class);
    }

    private static <T> List<T> objects(JSONArray array, Class<T> type) {
        List<T> list = new ArrayList<T>();
        for (int i = 0; array != null && i < array.length(); i++) {
            if (type.isInstance(array.opt(i))) {
                list.add(type.cast(array.opt(i)));
            }
        }
        return list;
    }

    private static List<String> split(String joined) {
        List<String> parts = new ArrayList<String>();
        for (String part : joined.split("\\|")) {
            if (!part.trim().isEmpty()) {
                parts.add(part.trim());
            }
        }
        return parts;
    }

    private static String join(Set<String> parts) {
        StringBuilder sb = new StringBuilder();
        for (Iterator<String> it = parts.iterator(); it.hasNext();) {
            sb.append(it.next()).append(it.hasNext() ? "|" : "");
        }
        return sb.toString();
    }

    /** Paragraphs become lines, tags are dropped. */
    private static String plain(String html) {
        return html.replaceAll("(?i)</p>|<br\\s*/?>", "\n").replaceAll("<[^>]*>", "").replaceAll("\n{2,}", "\n").trim();
    }

    private static String str(Map<String, String> q, String key) {
        return q.containsKey(key) ? q.get(key) : "";
    }

    private static int num(Map<String, String> q, String key, int defaultValue) {
        try {
            return q.containsKey(key) ? (int) Long.parseLong(q.get(key).trim()) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Query or form fields. The avatar URL in "head=" comes unencoded and may hold '&' of its own, so
     * everything up to the next "content=" field belongs to it.
     */
    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<String, String>();
        String last = null;
        for (String part : raw == null ? new String[0] : raw.split("&")) {
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq);
            if ("head".equals(last) && !"content".equals(key)) {
                q.put("head", q.get("head") + "&" + part);
                continue;
            }
            if (key.isEmpty()) {
                continue;
            }
            String value = eq < 0 ? "" : part.substring(eq + 1);
            q.put(key, "head".equals(key) ? value : decode(value));
            last = key;
        }
        return q;
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0;) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    /** Newest first (of two comments in one second, the later one). */
    class Newest implements Comparator<JSONObject> {
        public int compare(JSONObject a, JSONObject b) {
            int c = Long.compare(time(b), time(a));
            return c != 0 ? c : Long.compare(b.optLong("cid"), a.optLong("cid"));
        }
    }

    /** Most votes and comments first, then newest. */
    class Hottest implements Comparator<JSONObject> {
        public int compare(JSONObject a, JSONObject b) {
            int c = Integer.compare(score(b), score(a));
            return c != 0 ? c : Long.compare(time(b), time(a));
        }

        private int score(JSONObject n) {
            return n.optInt("ups") + actionCount(0, n.optString("id"), "support") + commentCount(n);
        }
    }

    /** Most "up" first (the list is already newest first, and the sort is stable). */
    static class MostUp implements Comparator<JSONObject> {
        public int compare(JSONObject a, JSONObject b) {
            return Integer.compare(b.optInt("up"), a.optInt("up"));
        }
    }
}
