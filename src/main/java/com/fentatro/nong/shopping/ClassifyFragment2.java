/*
 * Shows a two-level category browser: a vertical list of top-level classifies and a three-column
 * grid of the selected classify's children. initViews wires both lists and asks for the top level;
 * that reply (request code 100001) marks the first classify selected and asks for its children
 * (100002), whose reply fills the grid. Tapping a classify moves the selection and reloads the
 * grid, tapping a child opens its goods list, and the search bar opens a goods search. Both lists
 * are backed by JSONObject lists the fragment owns, and the highlighted classify is marked by a
 * "selected" key in its object.
 */
package com.fentatro.nong.shopping;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.R;
import com.fentatro.nong.adapter.ClassifyAdapter;
import com.fentatro.nong.adapter.HomeGoodsAdapter;
import com.fentatro.nong.main.activity.GoodsListActivity;
import com.fentatro.nong.main.model.MainTab;
import com.fentatro.nong.widget.RecycleGridDivider;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import app.net.ItemClickListener;

public class ClassifyFragment2 extends TFragment implements HttpInterface, View.OnClickListener , ItemClickListener {

    /**
     * Kept across view recreation: onCreateView inflates it only once and reuses it afterwards.
     */
    public View rootView;
    public LinearLayout searchLayout;
    public RecyclerView classifyRecycler;
    public ClassifyAdapter classifyAdapter;

    /**
     * Top-level classifies from the 100001 reply; each one's "selected" key marks which is
     * highlighted.
     */
    public List<JSONObject> classifyList = new ArrayList<>();

    /**
     * Children of the selected classify, taken from the 100002 reply and shown in the goods grid.
     */
    public List<JSONObject> subClassifyList = new ArrayList<>();

    public RecyclerView goodsRecycler;
    public HomeGoodsAdapter goodsAdapter;

    public ClassifyFragment2() {
        super();
        // same container as MainTab.SHOPPING
        this.setContainerId(MainTab.SHOPPING.fragmentId);
    }



    @Override
    public void onItemClick(int position) {

    }

    /**
     * Runs on every onCreateView, so the adapters are rebuilt and the top level is requested again
     * each time the view is created.
     */
    public final void initViews() {
        classifyRecycler = rootView.findViewById(R.id.classify_recycler);
        goodsRecycler = rootView.findViewById(R.id.classify_products_recycler);

        searchLayout= rootView.findViewById(R.id.search_layout);
        searchLayout.setOnClickListener(this);


        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        classifyRecycler.setLayoutManager(manager);
        classifyAdapter = new ClassifyAdapter(getContext());
        classifyAdapter.setListener(new ClassifyAdapter.OnClassifyListener() {
            @Override
            public void onItemClick(JSONObject object) {
                // Clears every flag first so only the tapped classify stays selected, then asks
                // for that classify's children.
                for (JSONObject classify : classifyList){
                    classify.put("selected", false);
                }
                object.put("selected", true);
                classifyAdapter.notifyDataSetChanged();
                loadClassify(object.getInteger("classifyId"));
            }
        });
        classifyRecycler.setAdapter(classifyAdapter);

        goodsAdapter = new HomeGoodsAdapter(getContext(), 2);
        GridLayoutManager manager2 = new GridLayoutManager(getContext(), 3);
        goodsRecycler.setLayoutManager(manager2);
        RecycleGridDivider divider = new RecycleGridDivider(20, -1);
        // A reused view already holds its divider.
        if (goodsRecycler.getItemDecorationCount() == 0) {
            goodsRecycler.addItemDecoration(divider);
        }
        goodsRecycler.setAdapter(goodsAdapter);
        goodsAdapter.setListener(new HomeGoodsAdapter.OnGoodsSelectListener() {
            @Override
            public void onGoodsSelected(JSONObject object) {
                // A grid item is a child classify, so its id and name open the goods list of that
                // classify.
                GoodsListActivity.start(getContext(), object.getInteger("classifyId"), object.getString("classifyName"));
            }
        });

        // -1 asks for the top level; the first classify's children follow from onSuccess.
        loadClassify(-1);
    }

    // a negative id loads the top level classifies, otherwise the children of the given one
    public final void loadClassify(int parentClassifyId) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        if (parentClassifyId >= 0) {
            baseRequestBean.addParams("classifyId", parentClassifyId);
        }
        // Both levels use the same endpoint; the request code tells onSuccess which list to fill.
        // For example, loadClassify(7) sends classifyId=7 with code 100002, while loadClassify(-1)
        // sends no parameters with code 100001.
        HttpClient.getFirstClassify(baseRequestBean, this, parentClassifyId >= 0 ? 100002 : 100001);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.search_layout:
                // -1 opens the goods list with no classify, titled as a search.
                GoodsListActivity.start(getContext(), -1, "搜索商品");
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("ClassifyFragment2", "ShoppingFragment onCreate: ");
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData responseData) {
        switch (requestCode) {
            case 100001:
                // The data is serialized back to JSON and parsed again to get it as a list of
                // JSONObjects.
                List<JSONObject> classifies = JSON.parseArray(JSON.toJSONString(responseData.getData()), JSONObject.class);
                classifyList.clear();
                classifyList.addAll(classifies);
                if (classifyList.size() > 0) {
                    classifyList.get(0).put("selected", true);
                    // Selects the first classify and loads its children right away, so the grid
                    // fills without a tap.
                    loadClassify(classifyList.get(0).getInteger("classifyId"));
                }
                classifyAdapter.setClassifies(classifyList);
                classifyAdapter.notifyDataSetChanged();
                break;

            case 100002:
                List<JSONObject> datas = JSON.parseArray(JSON.toJSONString(responseData.getData()), JSONObject.class);
                // The reply is a list whose first entry holds the children under "childs"; only
                // that array is kept for the grid.
                datas = JSON.parseArray(datas.get(0).getJSONArray("childs").toJSONString(), JSONObject.class);
                subClassifyList.clear();
                subClassifyList.addAll(datas);
                goodsAdapter.setItems(subClassifyList);
                goodsAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * The message is shown. When a classify's children fail to load, the grid is emptied so it
     * does not show the previous classify's children.
     */
    @Override
    public void onFailure(int resquestCode, String message) {
        ToastHelper.showToast(getContext(), message);
        if (resquestCode == 100002) {
            subClassifyList.clear();
            goodsAdapter.setItems(subClassifyList);
            goodsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_classify, container, false);
        }
        initViews();
        return rootView;
    }
}
