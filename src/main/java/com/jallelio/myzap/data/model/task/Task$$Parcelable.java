/*
 * Lets a Task travel through an Android Parcel using the Parceler library's identity tracking.
 * write records each Task once under an integer key, then its fields in a fixed order; read
 * consumes that same order to rebuild a Task, and CREATOR plugs read into the Parcelable contract.
 * Any change to the field sequence in write must be mirrored in read, or every later value is
 * misread.
 */
package com.jallelio.myzap.data.model.task;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Task$$Parcelable implements Parcelable, ParcelWrapper<com.jallelio.myzap.data.model.task.Task>
{

  private com.jallelio.myzap.data.model.task.Task task;

  public Task$$Parcelable(com.jallelio.myzap.data.model.task.Task task)
  {
    this.task = task;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(task, parcel, flags, new IdentityCollection());
  }

  public static void write(com.jallelio.myzap.data.model.task.Task task, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identitycollection)
  {
    // A key other than -1 means this Task was already written in this pass, so only the key is
    // emitted and read returns the earlier instance.
    int key = identitycollection.getKey(task);
    if(key != -1)
    {
      parcel.writeInt(key);
      return;
    } else
    {
      key = identitycollection.put(task);
      parcel.writeInt(key);
      // Booleans travel as ints, 1 for true and 0 for false.
      parcel.writeInt(task.isValidPhone() ? 1 : 0);
      parcel.writeString(task.getClientId());
      parcel.writeString(task.getPhone());
      parcel.writeString(task.getToDoDate());
      parcel.writeString(task.getToDoSummary());
      parcel.writeString(task.getToDoType());
      parcel.writeInt(task.isValidEmail() ? 1 : 0);
      // The nullable Integer uses a marker: null writes -1 alone, while 7 writes 1 then 7.
      if(task.getClientAgentId() == null)
      {
        parcel.writeInt(-1);
      } else
      {
        parcel.writeInt(1);
        parcel.writeInt(task.getClientAgentId().intValue());
      }
      parcel.writeString(task.getToDoImageUrl());
      parcel.writeString(task.getEmail());
      parcel.writeString(task.getToDoID());
      return;
    }
  }

  /**
   * 0 signals that the parcel carries no special objects such as file descriptors.
   */
  public int describeContents()
  {
    return 0;
  }

  public com.jallelio.myzap.data.model.task.Task getParcel()
  {
    return task;
  }

  public static com.jallelio.myzap.data.model.task.Task read(android.os.Parcel parcel, org.parceler.IdentityCollection identitycollection)
  {
    int key = parcel.readInt();
    // A known key refers back to a Task already read; a reserved key means that Task is still
    // being built, so it cannot be handed out.
    if(identitycollection.containsKey(key))
    {
      if(identitycollection.isReserved(key))
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (com.jallelio.myzap.data.model.task.Task)identitycollection.get(key);
    }
    // The new Task is stored under a reserved slot before its fields are read, registering the
    // instance while it is being filled.
    int reserved = identitycollection.reserve();
    com.jallelio.myzap.data.model.task.Task task = new com.jallelio.myzap.data.model.task.Task();
    identitycollection.put(reserved, task);
    boolean flag = parcel.readInt() == 1;
    task.setValidPhone(flag);
    task.setClientId(parcel.readString());
    task.setPhone(parcel.readString());
    task.setToDoDate(parcel.readString());
    task.setToDoSummary(parcel.readString());
    task.setToDoType(parcel.readString());
    flag = parcel.readInt() == 1;
    task.setValidEmail(flag);
    int clientAgentIdMarker = parcel.readInt();
    Integer integer;
    // Any negative marker yields null; otherwise the next int is the id, matching write's -1 / 1
    // scheme.
    if(clientAgentIdMarker < 0)
      integer = null;
    else
      integer = Integer.valueOf(parcel.readInt());
    task.setClientAgentId(integer);
    task.setToDoImageUrl(parcel.readString());
    task.setEmail(parcel.readString());
    task.setToDoID(parcel.readString());
    identitycollection.put(key, task);
    return task;
  }

  public static final android.os.Parcelable.Creator<Task$$Parcelable> CREATOR = new Creator<Task$$Parcelable>() {
    public Task$$Parcelable createFromParcel(Parcel parcel) {
      // Each parcel gets a fresh IdentityCollection, so keys only have meaning within one parcel.
      return new Task$$Parcelable(Task$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public Task$$Parcelable[] newArray(int size) {
      return new Task$$Parcelable[size];
    }
  };
}
