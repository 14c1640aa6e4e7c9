/*
 * Sends sleep-record requests through one shared Retrofit service and hands the results to RxJava
 * subscribers. Each call takes the service's Observable of a code-message-data envelope, runs the
 * network work on the IO scheduler and moves delivery to the Android main thread. It then unwraps
 * the envelope: code 200 yields its data, and any other code becomes a SleepException that reaches
 * the subscriber's onError.
 */
package com.veldatia.sleep.network;

import com.veldatia.sleep.database.model.SleepItem;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SleepRequester {

    private SleepServices mServices;
    /**
     * Created eagerly when the class loads, so the Retrofit service is built once and shared by
     * every caller.
     */
    private static SleepRequester mRequester = new SleepRequester();

    public static SleepRequester getInstance() {
        return mRequester;
    }

    private SleepRequester() {
        Retrofit retrofit = SleepRetrofitManager.getRetrofit();
        mServices = retrofit.create(SleepServices.class);
    }

    /**
     * 返回所有记录
     */
    public void allRecords(Subscriber<List<SleepItem>> subscriber) {
        mServices.allRecords()
                .compose(SleepRequester.<SleepResponse<List<SleepItem>>>mSleepTransformer())
                .map(SleepRequester.<List<SleepItem>>mParse())
                .subscribe(subscriber);
    }

    /**
     * single record save
     */
    public void saveRecords(SleepItem item, Subscriber<Boolean> subscriber) {
        // A single item goes through the list path, so the server always sees the same record
        // array shape.
        List<SleepItem> list = new ArrayList<>();
        list.add(item);
        saveRecords(list, subscriber);
    }

    /**
     * save sleep records
     */
    public void saveRecords(List<SleepItem> items, Subscriber<Boolean> subscriber) {
        // The body is {"record": [...]} with one object per item; an empty list sends an empty
        // array.
        JSONObject result = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            for (SleepItem item : items) {
                JSONObject itemObject = new JSONObject();
                itemObject.put("start_on", item.getStart_on());
                itemObject.put("end_on", item.getEnd_on());
                itemObject.put("value", item.getValue());
                itemObject.put("quantity", item.getQuantity());
                itemObject.put("graphic", item.getGraphic());
                itemObject.put("graphic_index", item.getGraphic_index());
                array.put(itemObject);
            }
            result.put("record", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = JSONRequestBody.create(result);
        mServices.saveRecords(body)
                .compose(SleepRequester.<SleepResponse<Boolean>>mSleepTransformer())
                .map(SleepRequester.<Boolean>mParse())
                .subscribe(subscriber);
    }

    public void deleteRecord(long timestamp, Subscriber<Boolean> subscriber) {
        mServices.deleteRecords(timestamp)
                .compose(SleepRequester.<SleepResponse<Boolean>>mSleepTransformer())
                .map(SleepRequester.<Boolean>mParse())
                .subscribe(subscriber);
    }

    /**
     * Because compose applies observeOn before this map, the check runs on the main thread. Code
     * 404 with message "missing" throws SleepException "404 missing", which RxJava routes to
     * onError instead of onNext.
     */
    private static <T> Func1<SleepResponse<T>, T> mParse() {
        return new Func1<SleepResponse<T>, T>() {
            @Override
            public T call(SleepResponse<T> response) {
                if (response.code != 200) {
                    throw new SleepException(response.code, response.message);
                }
                return response.data;
            }
        };
    }

    private static <T> Observable.Transformer<T, T> mSleepTransformer() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // unsubscribeOn keeps tearing down the request off the main thread as well.
                return observable.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
