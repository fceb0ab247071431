// Stand-in for the MSA device-id SDK's IIdentifierListener: told once whether ids are supported, with the ids.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
