package cn.renbezo.code;

import android.os.Binder;

public abstract class IdsSupplierStub extends Binder implements IdsService {
    public static final int TRANSACTION_CODE;

    static {
        TRANSACTION_CODE = 0;
    }
}
