/*
 * Abstract Binder base for IdsSupplier implementations, with a transaction code constant of 0.
 */
package cn.renbezo.code;

import android.os.Binder;

public abstract class IdsSupplierStub extends Binder implements IdsSupplier {
    public static final int TRANSACTION_CODE;

    static {
        TRANSACTION_CODE = 0;
    }
}
