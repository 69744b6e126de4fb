/*
 * Presenter for the main screen that seeds the local database on first run and fetches remote
 * data. checkInitData downloads almanac JSON through the two-step requestOssData and fetchData
 * chain, fills in date and week, and stores it. It then imports the city CSV asset on the io
 * scheduler; only a fully successful import sets the initData preference that later runs check.
 * queryBaiduKey fetches a key list and passes it to the view.
 */
package com.tool.newtool177.ui.mime.main;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.tool.newtool177.dao.DatabaseManager;
import com.tool.newtool177.entitys.BaiDuKeyEntity;
import com.tool.newtool177.entitys.ChineseCalendarEntity;
import com.tool.newtool177.entitys.VtbBaseRespone;
import com.tool.newtool177.entitys.VtbBaseResult;
import com.tool.newtool177.entitys.WeatherCityEntity;
import com.tool.newtool177.utils.SimpleObserver;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainPresenter extends BaseCommonPresenter<MainView> implements MainPresenterApi {

    public MainPresenter(MainView mainView) {
        super(mainView);
    }

    @Override
    public void checkInitData(Context context) {
        // On first run, or after a failed import, initData is false and the full download and
        // import run; otherwise completion is reported without touching the database.
        if (!SPUtils.getInstance().getBoolean("initData")){
            view.showLoadingDialog();
            ToastUtils.showShort("正在初始化数据，请稍后");
            // Only the final payload from fetchData reaches this callback, as a list of almanac
            // records.
            requestOssData( "OEFKJFXK1064250179831738368", new SimpleMyCallBack() {

                @Override
                public void onNext(Object o) {
                    // Round-trips the untyped payload through JSON to get typed entities.
                    List<ChineseCalendarEntity> chineseCalendarEntities = mGson.fromJson(mGson.toJson(o), new TypeToken<List<ChineseCalendarEntity>>() {
                    }.getType());
                    // One Calendar is reused for every record; only year, month and day are set,
                    // so the time of day stays the current one.
                    Calendar calendar = Calendar.getInstance();
                    for (ChineseCalendarEntity entity : chineseCalendarEntities) {
                        // Take a value laid out as two characters, four year digits, one
                        // character, then month, 月, day and 日. The year is characters 2 to 5, the
                        // month runs from index 7 to 月, and the day runs from after 月 to 日. A
                        // value not in this shape throws from substring or parseInt.
                        int yueIndex = entity.getSolarCalendar().indexOf("月");
                        int riIndex = entity.getSolarCalendar().indexOf("日");
                        String yearStr = entity.getSolarCalendar().substring(2, 6);
                        String monthStr = entity.getSolarCalendar().substring(7,yueIndex);
                        String dayStr = entity.getSolarCalendar().substring(yueIndex+1,riIndex);
                        calendar.set(Calendar.YEAR,Integer.parseInt(yearStr));
                        // Calendar months are zero-based, so a parsed month 3 is stored as 2.
                        calendar.set(Calendar.MONTH,Integer.parseInt(monthStr) -1);
                        calendar.set(Calendar.DAY_OF_MONTH,Integer.parseInt(dayStr));
                        // Both strings come from the same instant, so date and week always
                        // describe the same day.
                        entity.setDate(TimeUtils.millis2String(calendar.getTimeInMillis(),"yyyy年MM月dd日"));
                        entity.setWeek(TimeUtils.millis2String(calendar.getTimeInMillis(),"EEEE"));
                    }
                    // Calendar rows are stored before the city import begins, so they are written
                    // even if that import later fails.
                    DatabaseManager.getInstance(context.getApplicationContext()).getChineseCalendarDao().insert(chineseCalendarEntities);
                    loadWeatherCityData(context);
                }
            });
        }else {
            // Posts completion to the main thread after 100 ms rather than calling it directly, so
            // the view always gets it asynchronously.
            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    view.onInitDataComplete();
                }
            },100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Reads the bundled city CSV, maps each line to a WeatherCityEntity and bulk-inserts them. It
     * then emits one string: empty on success, the exception text on failure.
     */
    private void loadWeatherCityData(Context context) {
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Throwable {
                        // Runs on the io scheduler. Every line with enough fields, including any
                        // header line, becomes a row. The readers close when the import ends.
                        try (InputStreamReader inputStreamReader = new InputStreamReader(context.getAssets().open("China-City-List-latest.csv"));
                             BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
                            String lineStr;
                            List<WeatherCityEntity> weatherCityEntities = new ArrayList<>();
                            while ((lineStr = bufferedReader.readLine()) != null) {
                                // split(",") drops trailing empty fields, so a row with no postal
                                // code has 13 fields. A row with fewer fields is skipped.
                                String[] row = lineStr.split(",");
                                if (row.length < 13) continue;
                                WeatherCityEntity weatherCityEntity = new WeatherCityEntity();
                                // Columns 0 to 9 map one to one onto the code, region, country and
                                // city fields.
                                weatherCityEntity.setCode(row[0]);
                                weatherCityEntity.setRegion_pinyin(row[1]);
                                weatherCityEntity.setRegion(row[2]);
                                weatherCityEntity.setCountry_abbreviation(row[3]);
                                weatherCityEntity.setCountry_en(row[4]);
                                weatherCityEntity.setCountry(row[5]);
                                weatherCityEntity.setCity_pinyin(row[6]);
                                weatherCityEntity.setCity(row[7]);
                                weatherCityEntity.setCity_pinyin_2(row[8]);
                                weatherCityEntity.setCity_2(row[9]);
                                // Column 10 is skipped; 11 and 12 hold the coordinates as read.
                                weatherCityEntity.setLongitude(row[11]);
                                weatherCityEntity.setLatitude(row[12]);
                                if (row.length>13){
                                    weatherCityEntity.setPostalCode(row[13]);
                                }else {
                                    weatherCityEntity.setPostalCode("");
                                }
                                weatherCityEntities.add(weatherCityEntity);
                            }
                            // A single insert for the whole file, done only after every line is
                            // read.
                            DatabaseManager.getInstance(context.getApplicationContext()).getWeatherCityDao().insert(weatherCityEntities);
                        }catch (Exception e){
                            // A failure is logged and emitted, so initData stays unset and the
                            // next launch repeats the import.
                            e.printStackTrace();
                            emitter.onNext(e.toString());
                            return;
                        }
                        // The empty value signals a completed import.
                        emitter.onNext("");
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onNext(String baiduAssess) {
                        // The only place initData becomes true, after both imports succeed.
                        if (baiduAssess.isEmpty()) SPUtils.getInstance().put("initData",true);
                        VtbLogUtil.d("tag", "onNext: initData");
                        // Runs for both outcomes, so the loader closes and the view proceeds even
                        // when the import failed.
                        view.hideLoading();
                        view.onInitDataComplete();
                    }
                });
    }




    /**
     * Requests the key list for the given types. A response code of 10000 with a non-null list
     * goes to the view; anything else shows a failure toast.
     */
    @Override
    public void queryBaiduKey(String types) {
        view.showLoadingDialog();
        String url = "https://resource.vendor.example/app/list?types="+types;

        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                // The payload is converted to the typed response by serializing it and parsing it
                // again.
                VtbBaseRespone respone = mGson.fromJson(mGson.toJson(o),VtbBaseRespone.class);
                if (respone.getCode() == 10000){
                    List<BaiDuKeyEntity> data = mGson.fromJson(mGson.toJson(respone.getData()),new TypeToken<List<BaiDuKeyEntity>>(){}.getType());
                    if (data != null){
                        view.queryBaiduKeySuccess(data);
                    }else {
                        com.viterbi.common.utils.ToastUtils.showShort("百度账号信息查询失败");
                    }
                }else {
                    com.viterbi.common.utils.ToastUtils.showShort("百度账号信息查询失败");
                }
            }
        });

    }

    /**
     * Plain GET that hands the raw response object to the given callback.
     */
    public void fetchData(String url, SimpleMyCallBack callBack) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), callBack);
    }

    /**
     * Two-step fetch: the first GET returns the address of the data for dataId, and a second GET
     * to that address feeds the caller's callback. On a code other than 10000, only a toast
     * appears, with the server message or a fallback, and the caller's callback is never called.
     */
    public void requestOssData(String dataId, SimpleMyCallBack callBack) {
        String url = "https://resource.vendor.example/data/getOssUrlByDataId?dataId="+dataId;

        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                VtbBaseResult result = mGson.fromJson(mGson.toJson(o),VtbBaseResult.class);
                if (result.getCode() == 10000){
                    // The data field, through toString, becomes the address for the second
                    // request.
                    fetchData(result.getData().toString(), callBack);
                }else {
                    ToastUtils.showShort(StringUtils.isEmpty(result.getMsg()) ?"数据请求失败,请重新打开app":result.getMsg());
                }
            }
        });

    }
}
