/*
 * Holds the single view a presenter talks to, from attachView until detachView, and turns failures
 * into text for it. isViewAttached and checkViewAttached test the held reference, and
 * checkViewAttached throws when it is null. getErrorMessage picks a fixed message by the
 * throwable's type, and for a response or database error with code 401 it also calls showError on
 * the view.
 */
package com.lornezo.store.ui.base;

import com.lornezo.store.data.local.db.DBErrorException;
import com.lornezo.store.data.remote.response.ResponseErrorException;
import com.lornezo.store.util.StringUtils2;
import com.google.gson.JsonSyntaxException;

import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public class BasePresenter<T extends BaseView> implements BasePresenter2<T> {

    /**
     * Null before attachView and after detachView; getView returns it as is, so callers can
     * receive null.
     */
    private T view;

    @Override
    public void attachView(T view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public T getView() {
        return view;
    }

    public void checkViewAttached() {
        if (!isViewAttached()) {
            throw new MvpViewNotAttachedException();
        }
    }

    /**
     * Types are tested in order and the first match wins; any type not listed gets the last,
     * general message. The 401 branches call view.showError() directly, so they expect an attached
     * view.
     */
    public String getErrorMessage(Throwable throwable) {
        String message = "";
        if (throwable instanceof ResponseErrorException) {
            message = ((ResponseErrorException) throwable).getError();
            if (StringUtils2.isEmpty(message)) {
                message = "服务器异常";
            } else if (((ResponseErrorException) throwable).getCode() == 401) {
                view.showError();
                message = "";
            }
        } else if (throwable instanceof DBErrorException) {
            message = ((DBErrorException) throwable).getErrorMessage();
            if (StringUtils2.isEmpty(message)) {
                message = "数据库异常";
            } else if (((DBErrorException) throwable).getErrorCode() == 401) {
                view.showError();
            }
        } else if (throwable instanceof UnknownHostException) {
            message = "无网络连接";
        } else if (throwable instanceof TimeoutException) {
            message = "网络连接超时";
        }
        else if (throwable instanceof InterruptedIOException) { //连接中断
            message = "网络连接中断";
        } else if (throwable instanceof JsonSyntaxException) {
            message = "服务器返回数据异常";
        } else {
            message = "抱歉，网络连接异常，请检查网络情况后再试";
        }
        return message;
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" +
                    " requesting data to the Presenter");
        }
    }

}
