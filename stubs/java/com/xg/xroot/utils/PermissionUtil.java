package com.xg.xroot.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stand-in for the xroot permission helper: asks through RxPermissions and answers one callback.
 */
public class PermissionUtil {

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /** Asks for CAMERA and WRITE_EXTERNAL_STORAGE; an error goes to errorHandler. */
    public static void launchCamera(RequestPermission requestPermission, RxPermissions rxPermissions,
                                    RxErrorHandler errorHandler) {
        rxPermissions.requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .toList()
                .subscribe(list -> {
                    List<String> denied = new ArrayList<>();
                    List<String> neverAsk = new ArrayList<>();
                    for (Permission p : list) {
                        if (!p.granted) (p.shouldShowRequestPermissionRationale ? denied : neverAsk).add(p.name);
                    }
                    if (!denied.isEmpty()) {
                        requestPermission.onRequestPermissionFailure(denied);
                    } else if (!neverAsk.isEmpty()) {
                        requestPermission.onRequestPermissionFailureWithAskNeverAgain(neverAsk);
                    } else {
                        requestPermission.onRequestPermissionSuccess();
                    }
                }, errorHandler::handleError);
    }
}
