/*
 * Stores key/value pairs in a Java properties file named by fileName and keeps nothing in memory
 * between calls. Each read loads the file again, and each put or remove reads every entry, changes
 * one, then rewrites the whole file. Typed puts store toString text, which the typed getters parse
 * back. put and get convert objects to and from JSON with Gson. Missing files and read errors fall
 * back to the caller's default, and write errors are ignored, so the cache is returned as it was.
 */
package com.jallelio.myzap.data.caches

import com.google.gson.Gson
import com.syvifen.dragon.core.Cache
import com.jallelio.myzap.domain.exceptions.ResourceException
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap
import java.util.Properties

class ZapCache(private val fileName: String = DEFAULT_FILE): Cache {

  override fun putBoolean(key: String, value: Boolean) = putString(key, value.toString())

  override fun putInt(key: String, value: Int) = putString(key, value.toString())

  override fun putFloat(key: String, value: Float) = putString(key, value.toString())

  override fun putLong(key: String, value: Long) = putString(key, value.toString())

  /**
   * getProperties must run before FileOutputStream is opened, because opening the stream truncates
   * the file and a later read would find it empty and lose every other entry.
   */
  override fun putString(key: String, value: String): Cache {
    var outStream: FileOutputStream? = null
    val props = Properties()
    val reloadedProps = getProperties()
    reloadedProps[key] = value
    try {
      outStream = FileOutputStream(fileName)
      for ((propKey, propValue) in reloadedProps) {
        props.setProperty(propKey, propValue)
      }
      props.store(outStream, null)
    } catch (error: Throwable) {} finally {
      close(outStream)
    }
    return this
  }

  /**
   * Gson turns the value into JSON text, so the number 5 is stored as 5 and the string a is stored
   * with its quotes as "a".
   */
  override fun <T> put(key: String, value: T): Cache {
    val json: String = Gson().toJson(value)
    return putString(key, json)
  }

  /**
   * A non-null default goes to getString, which then returns either the stored text or that
   * default, so the !! cannot fail; toBoolean gives true only for "true" in any letter case.
   */
  override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
    val valueAsString: String? = getString(key, defaultValue = defaultValue.toString())
    return valueAsString!!.toBoolean()
  }

  override fun getInt(key: String, defaultValue: Int): Int {
    val valueAsString: String? = getString(key, defaultValue = defaultValue.toString())
    // Stored text that is not a whole number, such as "true" saved under the same key, makes toInt
    // throw NumberFormatException.
    return valueAsString!!.toInt()
  }

  override fun getFloat(key: String, defaultValue: Float): Float {
    val valueAsString: String? = getString(key, defaultValue = defaultValue.toString())
    return valueAsString!!.toFloat()
  }

  override fun getLong(key: String, defaultValue: Long): Long {
    val valueAsString: String? = getString(key, defaultValue = defaultValue.toString())
    return valueAsString!!.toLong()
  }

  /**
   * When the file does not exist, the FileInputStream constructor throws and the catch returns
   * defaultValue.
   */
  override fun getString(key: String, defaultValue: String?): String? {
    var inStream: FileInputStream? = null
    val props = Properties()
    return try {
      inStream = FileInputStream(fileName)
      props.load(inStream)
      props.getProperty(key, defaultValue)
    } catch (error: Exception) {
      defaultValue
    } finally {
      close(inStream)
    }
  }

  /**
   * A missing or blank value returns defaultValue without calling Gson, while JSON that does not
   * match type is wrapped in ResourceException.invalidType with the key and type name.
   */
  override fun <T> get(key: String, type: Class<T>, defaultValue: T?): T? {
    val content: String? = getString(key, defaultValue = null)
    return if (content?.isNotBlank() == true) {
      try {
        Gson().fromJson(content, type)
      } catch (error: Exception) {
        throw ResourceException.invalidType(error, key, type.name)
      }
    } else defaultValue
  }

  override fun remove(key: String): Cache {
    var outStream: FileOutputStream? = null
    val props = Properties()
    // Rewrite the file with every stored entry except the removed key
    val reloadedProps = getProperties()
    reloadedProps.remove(key)
    return try {
      outStream = FileOutputStream(fileName)
      for ((propKey, propValue) in reloadedProps) {
        props.setProperty(propKey, propValue)
      }
      props.store(outStream, null)
      this
    } catch (error: Throwable) {
      this
    } finally {
      close(outStream)
    }
  }

  /**
   * A key stored with an empty string still counts as present, because only a null lookup result
   * means absent.
   */
  override fun contains(key: String): Boolean = getString(key, defaultValue = null) != null

  override fun clear() {
    // The next read returns defaults, and the next put creates the file again.
    File(fileName).delete()
  }

  /**
   * A file that cannot be opened gives an empty map; if load throws, the copy loop is skipped and
   * the map is also returned empty.
   */
  private fun getProperties(): MutableMap<String, String> {
    val inStream: FileInputStream?
    val props = Properties()
    val output = HashMap<String, String>()
    inStream = try {
      FileInputStream(fileName)
    } catch (error: Throwable) {
      return output
    }
    try {
      props.load(inStream)
      for ((propKey, propValue) in props) {
        output[propKey.toString()] = propValue.toString()
      }
    } catch (error: Throwable) {} finally {
      close(inStream)
    }
    return output
  }

  /**
   * An IOException on close is printed and not rethrown, so callers in finally blocks keep their
   * own result.
   */
  private fun close(closeable: Closeable?) {
    if (closeable != null) {
      try {
        closeable.close()
      } catch (error: IOException) {
        error.printStackTrace()
      }
    }
  }

  companion object {

    /**
     * A relative name, so File resolves it against the process working directory.
     */
    const val DEFAULT_FILE = "zap_props.properties"
  }
}
