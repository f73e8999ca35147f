/*
 * Shows a list of titles fetched as JSON from a URL built from the intent's php, category and ken
 * extras, with an ad slot at the bottom of root3. Each JSON item has a name and a url. An item
 * with an empty url also has a ken, and once such an item arrives, taps open another ListActivity
 * filtered by that ken instead of opening WebActivity with the url. The ad first loads after root3
 * is laid out. After the first success, a timer reloads it every ten seconds on the main thread,
 * and each new view replaces the old one.
 */
package lorlanix.com.livecamera;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.elvovia.ad.FiveAd;
import com.elvovia.ad.FiveAdConfig;
import com.elvovia.ad.FiveAdCustomLayout;
import com.elvovia.ad.FiveAdErrorCode;
import com.elvovia.ad.FiveAdFormat;
import com.elvovia.ad.FiveAdInterface;
import com.elvovia.ad.FiveAdLoadListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListActivity extends AppCompatActivity {

    /**
     * Kept parallel to the adapter: index i holds the url for the title at list position i.
     */
    private ArrayList<String> mArrayList = new ArrayList<String>();
    /**
     * Gets an entry only for items whose url is empty, yet onItemClick indexes it by list
     * position.
     */
    private ArrayList<String> mArrayKen = new ArrayList<String>();

    String mUrl;
    RequestQueue queue;
    ArrayAdapter<String> mAdapter;
    /**
     * Set once any item has an empty url and never reset, not even by getList().
     */
    boolean bKen = false;
    String php;
    String category;
    String ken;
    private String appId = "YOUR_FIVE_APP_ID";
    private String slotId = "YOUR_FIVE_SLOT_ID";
    int viewAd = 0;
    private Handler mHandler = new Handler();
    private MainTimerTask mainTimerTask;
    private Timer mainTimer;
    /**
     * Counts load errors across the whole activity and is never reset, so only the first error
     * leads to a retry.
     */
    int cntFive = 0;
    boolean isOpened = false;
    FiveAdConfig config = null;
    private FiveAdCustomLayout adCustomLayout;
    /**
     * The ad view currently attached to root3; it is removed when the next view finishes loading.
     */
    private FiveAdCustomLayout adCustomLayoutOld;
    /**
     * Read before it is incremented, so the first page opened receives 0, the next 1, and so on.
     */
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        php = intent.getStringExtra("php");
        category = intent.getStringExtra("category");
        ken = intent.getStringExtra("ken");

        // getStringExtra returns null for a missing extra, so the caller must always pass ken, as
        // an empty string when there is no filter.
        if(ken.length() > 0) {

            //　URLを用意　
            mUrl = String.format("http://%s?category=%s&start=0&len=300&ken=%s", php, encodeParam(category), encodeParam(ken)); //強制で都道府県に//
        }else{
            //　URLを用意　カテゴリだけで
            mUrl = String.format("http://%s?category=%s&start=0&len=300", php, encodeParam(category)); //カテゴリだけで//
        }

        setTitle(category);

        // 幅が決まってから広告を読み込む
        findViewById(R.id.root3).post(new Runnable() {
            @Override
            public void run() {
                StartFive();
            }
        });


        // RequestQueueを初期化
        queue = Volley.newRequestQueue(this);

        ListView list = findViewById(R.id.list1);
        // まずAdapterを作成
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_activated_1);
        list.setAdapter(mAdapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> list, View view, int position, long id) {

                if(bKen){
                    Intent intent = new Intent(ListActivity.this, ListActivity.class);
                    intent.putExtra("php",php);
                    intent.putExtra("category", category);
                    intent.putExtra("ken", mArrayKen.get(position));
                    startActivityForResult(intent, 1);
                }else {
                    Intent intent = new Intent(ListActivity.this, WebActivity.class);
                    intent.putExtra("url", mArrayList.get(position));
                    intent.putExtra("title", mAdapter.getItem(position));
                    intent.putExtra("count", count);
                    count++;
                    startActivityForResult(intent, 1);
                }
            }
        });
        getList();

    }

    /**
     * A null value stays null, which String.format writes as the text null. UTF-8 support is
     * required on every Java platform, so the catch is not expected to run.
     */
    private static String encodeParam(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public void getList() {
        // 取得が始まる前にAdapterとArrayListの中身を空にしておく
        mAdapter.clear();
        mArrayList.clear();
        mArrayKen.clear();
        // JsonArrayRequestの第二引数は取得先のurl、Listenerは取得完了時の処理です
        JsonArrayRequest request = new JsonArrayRequest
                (Request.Method.GET, mUrl, (String) null,
                        new Response.Listener<JSONArray>() {
                            @Override
                            public void onResponse(JSONArray ret) {
                                try {
                                    // Titles and urls are added in array order, which keeps
                                    // adapter position i aligned with mArrayList index i.
                                    for(int i = 0; i < ret.length(); i++) {
                                        JSONObject one = ret.getJSONObject(i);
                                        String title = one.getString("name");
                                        String url = one.getString("url");

                                        // The empty url is still stored in mArrayList, so that
                                        // list keeps one entry per title.
                                        if(url.length() == 0){
                                            bKen = true;
                                            String ken = one.getString("ken");
                                            mArrayKen.add(ken);
                                        }


                                        mAdapter.add(title);
                                        mArrayList.add(url);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                            }
                        });

        // タイムアウトの時間を100秒に設定し、リトライはしない
        request.setRetryPolicy(
                new DefaultRetryPolicy(100000,
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // ActionBar戻るボタンを押されたら、このActivityを閉じる
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // 閉じたら広告の再読み込みを止める
        if(mainTimer != null){
            mainTimer.cancel();
        }
        // Also drops queued ad reloads and error retries that have not run yet.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Builds a new ad view sized to root3's inner width and starts loading it. The previous view
     * stays on screen until the new one loads. Runs after the first layout, on every timer tick
     * and after the first load error.
     */
    private void StartFive(){
        LinearLayout root = findViewById(R.id.root3);
        // Example: a width of 1080 with 16 padding on each side gives a 1048-pixel slot.
        final int slotWidth = root.getWidth() - root.getPaddingLeft() - root.getPaddingRight();

        //広告の初期化
        if(config == null){
            config = new FiveAdConfig(this.appId);
            config.formats = EnumSet.of(FiveAdFormat.CUSTOM_LAYOUT);
        }

        if(!FiveAd.isInitialized()){
            FiveAd.initialize(this, config);
        }

        // The load listener adds the view held in this field when it fires, not its fiveAd
        // argument.
        adCustomLayout = new FiveAdCustomLayout(this, this.slotId, slotWidth);

        adCustomLayout.setLoadListener(new FiveAdLoadListener() {
            @Override
            public void onFiveAdLoad(FiveAdInterface fiveAd) {

                viewAd = 2;

                final LinearLayout root = findViewById(R.id.root3);
                root.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

                // Removing the previous view first keeps at most one ad view in root3.
                if(adCustomLayoutOld != null){
                    root.removeView(adCustomLayoutOld);
                }

                root.addView(adCustomLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                adCustomLayoutOld = adCustomLayout;

                // 10秒ごとに広告を読み込み直す
                if(mainTimer == null){
                    mainTimer = new Timer();
                    mainTimerTask = new MainTimerTask();
                    // The first run comes 10 seconds after scheduling, and later runs follow every
                    // 10 seconds.
                    mainTimer.schedule(mainTimerTask, 10000, 10000);
                }
            }

            @Override
            public void onFiveAdLoadError(FiveAdInterface fiveAd, FiveAdErrorCode errorCode) {
                Log.e(getClass().getName(), "Five ad error: " + errorCode);

                // 5秒後に一度だけ再読み込みを試す
                mHandler.postDelayed( new Runnable() {
                    @Override
                    public void run() {
                        cntFive++;
                        if(cntFive < 2){
                            // The delayed Runnable already runs on mHandler's thread; this queues
                            // StartFive on that same queue once more.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    adCustomLayout = null;
                                    StartFive();
                                }
                            });
                        }
                    }
                }, 5000 );

            }
        });

        adCustomLayout.loadAdAsync();

    }

    /**
     * Timer runs tasks on its own background thread, which must not touch views. Each tick
     * therefore posts StartFive to mHandler, which the field initializer created on the main
     * thread.
     */
    public class MainTimerTask extends TimerTask{
        @Override
        public void run() {

            mHandler.post( new Runnable() {
                public void run() {

                    StartFive();

                }
            });
        }
    }


}
