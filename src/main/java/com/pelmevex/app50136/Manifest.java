/*
 * Declares the package's custom permission name as a string constant.
 */
package com.pelmevex.app50136;

public final class Manifest {
  public static final class permission {
    public static final String app50136="baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.pelmevex.app50136";
  }
}
