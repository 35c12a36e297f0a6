/*
 * Part of the stand-in backend (see BackendServer): the shop, its goods, categories, home page,
 * articles and notices, and each user's collects, cart, orders and delivery addresses.
 */
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ShopBackend {

    private final BackendServer server;
    private final JSONObject shop;
    /** Per user id: collected product ids, cart lines, orders and addresses. */
    public final Map<Object, List<Integer>> collects = new ConcurrentHashMap<>();
    public final Map<Object, List<JSONObject>> carts = new ConcurrentHashMap<>();
    public final Map<Object, List<JSONObject>> orders = new ConcurrentHashMap<>();
    public final Map<Object, List<JSONObject>> addresses = new ConcurrentHashMap<>();
    private int nextId = 1;

    ShopBackend(BackendServer server) {
        this.server = server;
        this.shop = server.seed.getJSONObject("shop");
        addCatalogRoutes();
        addCartAndOrderRoutes();
        addAddressRoutes();
    }

    private synchronized int newId() {
        return nextId++;
    }

    /** A copy with its pictures (values "img/...") as full addresses of this server. */
    private Object pictures(Object value) {
        if (value instanceof String && ((String) value).startsWith("img/")) {
            return server.url((String) value);
        }
        if (value instanceof JSONObject) {
            JSONObject copy = new JSONObject(true);
            for (Map.Entry<String, Object> e : ((JSONObject) value).entrySet()) {
                copy.put(e.getKey(), pictures(e.getValue()));
            }
            return copy;
        }
        if (value instanceof List) {
            JSONArray copy = new JSONArray();
            for (Object o : (List<?>) value) {
                copy.add(pictures(o));
            }
            return copy;
        }
        return value;
    }

    private List<JSONObject> products() {
        return shop.getJSONArray("products").toJavaList(JSONObject.class);
    }

    JSONObject product(int productId) {
        for (JSONObject p : products()) {
            if (p.getIntValue("productId") == productId) {
                return p;
            }
        }
        throw new BackendServer.Fail(404, "商品不存在");
    }

    /** The product and sku of a sku id. */
    private JSONObject[] sku(int skuId) {
        for (JSONObject p : products()) {
            for (Object s : p.getJSONArray("names")) {
                if (((JSONObject) s).getIntValue("skuId") == skuId) {
                    return new JSONObject[]{p, (JSONObject) s};
                }
            }
        }
        throw new BackendServer.Fail(404, "规格不存在");
    }

    /** A product as lists show it, with its first sku. */
    private JSONObject summary(JSONObject p) {
        JSONObject s = new JSONObject(true);
        for (String key : new String[]{"productId", "shopId", "shopName", "productName", "image", "price",
                "originalPrice", "users"}) {
            s.put(key, p.get(key));
        }
        s.put("skuId", p.getJSONArray("names").getJSONObject(0).get("skuId"));
        return (JSONObject) pictures(s);
    }

    private static int intParam(BackendServer.Call call, String key, int otherwise) {
        String v = call.get(key);
        return v == null || v.isEmpty() ? otherwise : (int) Double.parseDouble(v);
    }

    /** One page of a list, as {list, total}. */
    static JSONObject page(List<?> all, BackendServer.Call call) {
        int page = Math.max(1, intParam(call, "page", 1));
        int size = Math.max(1, intParam(call, "pageSize", 10));
        JSONObject result = new JSONObject();
        int from = Math.min(all.size(), (page - 1) * size);
        result.put("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        result.put("total", all.size());
        return result;
    }

    /** One page of rows, pageNum counted from 0. */
    static BackendServer.Rows rows(List<JSONObject> all, BackendServer.Call call) {
        int size = Math.max(1, intParam(call, "pageSize", 10));
        int from = Math.min(all.size(), Math.max(0, intParam(call, "pageNum", 0)) * size);
        return new BackendServer.Rows(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }

    private boolean inClassify(JSONObject p, int classifyId) {
        if (classifyId == 0 || p.getIntValue("classifyId") == classifyId
                || p.getJSONArray("tags").contains(classifyId)) {
            return true;
        }
        for (Object c : shop.getJSONArray("classifies")) {
            JSONObject top = (JSONObject) c;
            if (top.getIntValue("classifyId") == classifyId) {
                for (Object child : top.getJSONArray("childs")) {
                    if (((JSONObject) child).getIntValue("classifyId") == p.getIntValue("classifyId")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void addCatalogRoutes() {
        server.route("canvas/getCanvas", call -> {
            JSONObject data = new JSONObject();
            data.put("json", JSON.toJSONString(pictures(shop.getJSONArray("canvas"))));
            return data;
        });
        server.route("canvas/getProducts", call -> {
            List<String> ids = Arrays.asList(String.valueOf(call.get("productIds")).split(","));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject p : products()) {
                if (call.get("productIds") == null || ids.contains(p.getString("productId"))) {
                    list.add(summary(p));
                }
            }
            return page(list, call);
        });
        server.route("classify/getFirstClassify", call -> {
            String id = call.get("classifyId");
            List<Object> found = new ArrayList<>();
            for (Object c : shop.getJSONArray("classifies")) {
                JSONObject top = (JSONObject) c;
                if (id == null) {
                    JSONObject bare = new JSONObject(true);
                    bare.put("classifyId", top.get("classifyId"));
                    bare.put("classifyName", top.get("classifyName"));
                    bare.put("classifyImage", top.get("classifyImage"));
                    found.add(pictures(bare));
                } else if (top.getString("classifyId").equals(id)) {
                    found.add(pictures(top));
                }
            }
            return found;
        });
        server.route("classify/getClaasifyProducts", call -> {
            int classifyId = intParam(call, "classifyId", 0);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject p : products()) {
                if (inClassify(p, classifyId)) {
                    list.add(summary(p));
                }
            }
            return page(list, call);
        });
        server.route("product/getById", call -> detail(call, intParam(call, "productId", 0)));
        server.route("shopping/api/goods/goodsFuzzyQueryList", call -> {
            String word = call.get("storeName") == null ? "" : call.get("storeName");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : products()) {
                if (p.getString("productName").contains(word)) {
                    rows.add(listRow(p));
                }
            }
            return new BackendServer.Rows(rows);
        });
        server.route("shopping/api/goods/goodsList", call -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : products()) {
                if (inClassify(p, intParam(call, "cateId", 0))) {
                    rows.add(listRow(p));
                }
            }
            return rows(rows, call);
        });
        server.route("shopping/api/homepagemodul/list", call -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : products()) {
                if (p.getJSONArray("tags").contains(intParam(call, "activityModulType", 0))) {
                    JSONObject row = new JSONObject(true);
                    row.put("productId", p.get("productId"));
                    row.put("storeName", p.get("productName"));
                    row.put("image", server.url(p.getString("image")));
                    row.put("price", p.get("price"));
                    row.put("sales", p.get("users"));
                    rows.add(row);
                }
            }
            return rows(rows, call);
        });
        server.route("shopping/api/goods/*", call -> detail(call,
                Integer.parseInt(call.path.substring("shopping/api/goods/".length()))));
        server.route("country/getCountrtyByType", call -> {
            String title = call.get("title") == null ? "" : call.get("title");
            List<JSONObject> list = new ArrayList<>();
            for (Object a : shop.getJSONArray("articles")) {
                JSONObject article = (JSONObject) a;
                if (article.getIntValue("countryType") == intParam(call, "countryType", 0)
                        && article.getString("title").contains(title)) {
                    list.add(article);
                }
            }
            return page(list, call);
        });
        server.route("notice/getAll", call -> page(shop.getJSONArray("notices"), call));
        server.route("app/platmsg/systemNotice", call -> shop.getJSONArray("notices").getJSONObject(0).getString("noticeTitle"));
        server.route("collect/collect", call -> {
            List<Integer> mine = collects.computeIfAbsent(userId(call), k -> new ArrayList<>());
            Integer productId = intParam(call, "productId", 0);
            product(productId);
            boolean collected = !mine.remove(productId);
            if (collected) {
                mine.add(productId);
            }
            JSONObject data = new JSONObject();
            data.put("collect", collected);
            return data;
        });
        server.route("collect/getAllProduct", call -> {
            List<JSONObject> list = new ArrayList<>();
            for (Integer id : collects.getOrDefault(userId(call), new ArrayList<>())) {
                JSONObject c = summary(product(id));
                c.put("collectId", id);
                c.put("shelveState", 1);
                list.add(c);
            }
            return page(list, call);
        });
    }

    private JSONObject listRow(JSONObject p) {
        JSONObject row = new JSONObject(true);
        row.put("id", p.get("productId"));
        row.put("storeName", p.get("productName"));
        row.put("image", server.url(p.getString("image")));
        row.put("price", p.get("price"));
        row.put("otPrice", p.get("originalPrice"));
        return row;
    }

    private JSONObject detail(BackendServer.Call call, int productId) {
        JSONObject detail = (JSONObject) pictures(product(productId));
        detail.put("skuId", detail.getJSONArray("names").getJSONObject(0).get("skuId"));
        detail.put("number", detail.get("users"));
        boolean collected = call.user != null
                && collects.getOrDefault(userId(call), new ArrayList<>()).contains(productId);
        detail.put("ifCollect", collected ? 1 : 0);
        return detail;
    }

    Object userId(BackendServer.Call call) {
        return server.signedIn(call).get("phone");
    }

    private void addCartAndOrderRoutes() {
        server.route("cart/addCart", call -> {
            JSONObject[] ps = sku(intParam(call, "skuId", 0));
            int number = intParam(call, "number", 1);
            List<JSONObject> cart = carts.computeIfAbsent(userId(call), k -> new ArrayList<>());
            for (JSONObject line : cart) {
                if (line.getIntValue("skuId") == ps[1].getIntValue("skuId")) {
                    line.put("number", line.getIntValue("number") + number);
                    return null;
                }
            }
            JSONObject line = new JSONObject();
            line.put("skuId", ps[1].get("skuId"));
            line.put("number", number);
            cart.add(line);
            return null;
        });
        server.route("cart/deleteCart", call -> {
            List<Integer> skuIds = JSON.parseArray(JSON.toJSONString(call.params.get("skuIds")), Integer.class);
            carts.getOrDefault(userId(call), new ArrayList<>()).removeIf(line -> skuIds.contains(line.getIntValue("skuId")));
            return null;
        });
        server.route("cart/getCart", call -> {
            List<JSONObject> shops = new ArrayList<>();
            for (JSONObject line : carts.getOrDefault(userId(call), new ArrayList<>())) {
                JSONObject[] ps = sku(line.getIntValue("skuId"));
                JSONObject shopEntry = null;
                for (JSONObject s : shops) {
                    if (s.getIntValue("shopId") == ps[0].getIntValue("shopId")) {
                        shopEntry = s;
                    }
                }
                if (shopEntry == null) {
                    shopEntry = new JSONObject(true);
                    shopEntry.put("shopId", ps[0].get("shopId"));
                    shopEntry.put("shopName", ps[0].get("shopName"));
                    shopEntry.put("skus", new JSONArray());
                    shops.add(shopEntry);
                }
                shopEntry.getJSONArray("skus").add(skuLine(ps, line.getIntValue("number")));
            }
            return shops;
        });
        server.route("order/submit", call -> {
            JSONObject address = address(call, intParam(call, "receiveId", 0));
            JSONArray shops = JSON.parseArray(JSON.toJSONString(call.params.get("shops")));
            if (shops == null || shops.isEmpty()) {
                throw new BackendServer.Fail(500, "请选择商品");
            }
            int submitId = newId();
            for (Object o : shops) {
                JSONObject s = (JSONObject) o;
                JSONObject order = new JSONObject(true);
                int orderId = newId();
                order.put("orderId", orderId);
                order.put("submitId", submitId);
                order.put("orderFormid", "NO" + (100000 + orderId));
                order.put("shopId", s.get("shopId"));
                order.put("shopName", s.get("shopName"));
                JSONArray skus = new JSONArray();
                double total = 0;
                for (Object k : s.getJSONArray("skus")) {
                    JSONObject wanted = (JSONObject) k;
                    int number = wanted.getIntValue("number") > 0 ? wanted.getIntValue("number") : wanted.getIntValue("selectedCount");
                    JSONObject[] ps = sku(wanted.getIntValue("skuId"));
                    skus.add(skuLine(ps, number));
                    total += ps[1].getDoubleValue("price") * number;
                    carts.getOrDefault(userId(call), new ArrayList<>()).removeIf(l -> l.getIntValue("skuId") == ps[1].getIntValue("skuId"));
                }
                order.put("skus", skus);
                order.put("orderPrice", Math.round(total * 100) / 100.0);
                order.put("state", 1);
                order.put("receiveName", address.get("receiveName"));
                order.put("receivePhone", address.get("receivePhone"));
                order.put("receiveAdress", address.get("receiveAdress"));
                order.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                orders.computeIfAbsent(userId(call), k -> new ArrayList<>()).add(0, order);
            }
            JSONObject data = new JSONObject();
            data.put("orderId", submitId);
            return data;
        });
        server.route("order/getAll", call -> {
            String state = call.get("state");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : orders.getOrDefault(userId(call), new ArrayList<>())) {
                if (state == null || state.isEmpty() || o.getString("state").equals(state)) {
                    list.add(o);
                }
            }
            return page(list, call);
        });
        server.route("order/getById", call -> order(call));
        server.route("order/cancel", call -> {
            JSONObject order = order(call);
            if (order.getIntValue("state") != 1) {
                throw new BackendServer.Fail(500, "订单不可取消");
            }
            order.put("state", 5);
            return null;
        });
        server.route("order/gotoAppPay", call -> {
            // type 1 pays the orders of one submit (the id its answer gave), type 2 one order.
            List<JSONObject> paid = new ArrayList<>();
            if (intParam(call, "type", 2) == 1) {
                for (JSONObject o : orders.getOrDefault(userId(call), new ArrayList<>())) {
                    if (o.getIntValue("submitId") == intParam(call, "orderId", 0)) {
                        paid.add(o);
                    }
                }
            } else {
                paid.add(order(call));
            }
            List<String> numbers = new ArrayList<>();
            double total = 0;
            for (JSONObject order : paid) {
                if (order.getIntValue("state") != 1) {
                    throw new BackendServer.Fail(500, "订单无需支付");
                }
                numbers.add(order.getString("orderFormid"));
                total += order.getDoubleValue("orderPrice");
            }
            if (paid.isEmpty()) {
                throw new BackendServer.Fail(404, "订单不存在");
            }
            JSONObject data = new JSONObject();
            data.put("result", "out_trade_no=" + String.join(",", numbers) + "&total_amount=" + Math.round(total * 100) / 100.0);
            return data;
        });
    }

    private JSONObject skuLine(JSONObject[] ps, int number) {
        JSONObject line = new JSONObject(true);
        line.put("skuId", ps[1].get("skuId"));
        line.put("skuName", ps[1].get("skuName"));
        line.put("price", ps[1].get("price"));
        line.put("number", number);
        line.put("shopId", ps[0].get("shopId"));
        line.put("productName", ps[0].get("productName"));
        line.put("image", server.url(ps[0].getString("image")));
        return line;
    }

    private JSONObject order(BackendServer.Call call) {
        int orderId = intParam(call, "orderId", 0);
        for (JSONObject o : orders.getOrDefault(userId(call), new ArrayList<>())) {
            if (o.getIntValue("orderId") == orderId) {
                return o;
            }
        }
        throw new BackendServer.Fail(404, "订单不存在");
    }

    private JSONObject address(BackendServer.Call call, int receiveId) {
        for (JSONObject a : addresses.getOrDefault(userId(call), new ArrayList<>())) {
            if (a.getIntValue("receiveId") == receiveId) {
                return a;
            }
        }
        throw new BackendServer.Fail(404, "收货地址不存在");
    }

    private void makeDefault(BackendServer.Call call, JSONObject chosen) {
        for (JSONObject a : addresses.get(userId(call))) {
            int flag = a == chosen ? 1 : 0;
            a.put("ifDefault", flag);
            a.put("isDefault", flag);
        }
    }

    private void addAddressRoutes() {
        server.route("receive/getAll", call -> page(addresses.getOrDefault(userId(call), new ArrayList<>()), call));
        server.route("receive/save", call -> {
            if (call.get("receiveName") == null || call.get("receivePhone") == null) {
                throw new BackendServer.Fail(500, "收货人和电话不可为空");
            }
            JSONObject a = new JSONObject(true);
            int id = newId();
            a.put("receiveId", id);
            a.put("id", id);
            for (String key : new String[]{"receiveName", "receivePhone", "receiveAdress", "address", "label"}) {
                a.put(key, call.get(key));
            }
            a.put("realName", call.get("receiveName"));
            a.put("phone", call.get("receivePhone"));
            List<JSONObject> mine = addresses.computeIfAbsent(userId(call), k -> new ArrayList<>());
            mine.add(a);
            if ("1".equals(call.get("ifDefault")) || mine.size() == 1) {
                makeDefault(call, a);
            } else {
                a.put("ifDefault", 0);
                a.put("isDefault", 0);
            }
            return a;
        });
        server.route("receive/update", call -> {
            JSONObject a = address(call, intParam(call, "receiveId", 0));
            if ("1".equals(call.get("ifDefault"))) {
                makeDefault(call, a);
            }
            return a;
        });
        server.route("receive/delete", call -> {
            addresses.getOrDefault(userId(call), new ArrayList<>()).remove(address(call, intParam(call, "receiveId", 0)));
            return null;
        });
        server.route("shopping/api/userAddress", call -> {
            JSONObject a = address(call, intParam(call, "id", 0));
            a.put("realName", call.get("realName"));
            a.put("receiveName", call.get("realName"));
            a.put("phone", call.get("phone"));
            a.put("receivePhone", call.get("phone"));
            for (String key : new String[]{"province", "city", "district", "detail"}) {
                a.put(key, call.get(key));
            }
            a.put("receiveAdress", call.get("province") + " " + call.get("city") + " " + call.get("district") + " " + call.get("detail"));
            if ("1".equals(call.get("isDefault"))) {
                makeDefault(call, a);
            }
            return a;
        });
    }
}
