/*
 * Contract for loading phone contacts as one list. Callers must hold READ_CONTACTS before calling
 * getAll, as the annotation declares.
 */
package com.jallelio.myzap.data.repository.contact.importcontacts;

import android.Manifest;
import android.support.annotation.RequiresPermission;

import com.jallelio.myzap.data.model.search.contact.PhoneContact;

import io.reactivex.Observable;

import java.util.List;

public interface PhoneContactRepository {
    @RequiresPermission(Manifest.permission.READ_CONTACTS)
    Observable<List<PhoneContact>> getAll();
}
