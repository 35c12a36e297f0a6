package com.fentatro.apilibrary.http;

import com.fentatro.apilibrary.bean.BaseResponseData;

/**
 * The answer to one request: onSuccess or onFailure with the caller's request code, then onComplete.
 */
public interface HttpInterface {

    void onComplete();

    void onSuccess(int requestCode, BaseResponseData data);

    void onFailure(int requestCode, String message);
}
