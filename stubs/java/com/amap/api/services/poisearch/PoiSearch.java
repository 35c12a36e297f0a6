/*
 * Stand-in for the map SDK (com.amap, not served): the device location and the map view are plain
 * stand-ins (the location is the first place of places.json); the place search answers from
 * places.json, by keyword and distance from a point.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    /** The SDK's code of a search that went through. */
    public static final int SUCCESS = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        final String keyword;
        final String type;
        int pageSize = 20;

        public Query(String keyword, String type) {
            this.keyword = keyword;
            this.type = type;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    private static List<PoiItem> places;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    /** The seed places of places.json. */
    public static synchronized List<PoiItem> places() {
        if (places == null) {
            places = new ArrayList<>();
            try (InputStream in = PoiSearch.class.getResourceAsStream("places.json")) {
                for (Object o : JSON.parseArray(new String(in.readAllBytes(), StandardCharsets.UTF_8))) {
                    JSONObject p = (JSONObject) o;
                    places.add(new PoiItem(p.getString("title"), p.getString("address"),
                            new LatLonPoint(p.getDoubleValue("lat"), p.getDoubleValue("lon")),
                            p.getString("province"), p.getString("city"), p.getString("district")));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return places;
    }

    public void setBound(SearchBound searchBound) {
        bound = searchBound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener poiListener) {
        listener = poiListener;
    }

    /** Great-circle distance in metres. */
    static double distance(LatLonPoint a, LatLonPoint b) {
        double r = 6371000;
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    /** The places whose name or address holds the keyword, within the bound, nearest first. */
    public ArrayList<PoiItem> search() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem p : places()) {
            // The query type is never read; names and addresses are matched by case-sensitive
            // substring, not by the service's own search.
            boolean matches = query.keyword.isEmpty() || p.getTitle().contains(query.keyword)
                    || p.getSnippet().contains(query.keyword);
            if (matches && (bound == null || distance(bound.center, p.getLatLonPoint()) <= bound.radius)) {
                found.add(p);
            }
        }
        if (bound != null) {
            found.sort(Comparator.comparingDouble(p -> distance(bound.center, p.getLatLonPoint())));
        }
        // Only a first page is ever given back, capped at the page size; the SDK's query also
        // takes a page number.
        return new ArrayList<>(found.subList(0, Math.min(query.pageSize, found.size())));
    }

    /**
     * The AMap SDK sends this query to its service; here it is answered from places.json before
     * returning, and the listener is always given code 1000, never a failure.
     */
    public void searchPOIAsyn() {
        final ArrayList<PoiItem> found = search();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(found), SUCCESS);
            }
        });
    }
}
