/*
 * Declares one method that returns the Y coordinate of a pivot point.
 */
package com.example.administrator.anesthesia;

public interface PivotProvider {
    /**
     * 获取中心点
     */
    float getPivotY();
}
