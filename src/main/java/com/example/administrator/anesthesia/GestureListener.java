/*
 * Turns touch gestures on a PhotoView into changes to that view's own fields. Taps schedule or
 * cancel its click action, and double taps animate between 1x and maxScale. Scrolls move
 * drawMatrix and keep translateX/translateY in step, and flings pass velocity and a rotation snap
 * to its animator. Every handler reads and writes PhotoView state directly. The flags dragged,
 * multiTouch and rotating are reset in onDown, so they describe only the current gesture.
 */
package com.example.administrator.anesthesia;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * PhotoView 的单击、双击、拖动、惯性滑动和长按手势
 */
class GestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * The view whose matrices, rectangles, flags and animator every handler below changes; it is
     * set once in the constructor and never replaced.
     */
    final PhotoView photoView;

    GestureListener(PhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public boolean onDown(MotionEvent e) {

        photoView.dragged = false;
        photoView.multiTouch = false;
        photoView.rotating = false;
        // onSingleTapUp posts clickRunnable with a 250 ms delay. A new touch that starts within
        // that time removes it here, so the single click never runs, as in a double tap.
        photoView.removeCallbacks(photoView.clickRunnable);
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        photoView.postDelayed(photoView.clickRunnable, 250);
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // 把其他动画都停止
        photoView.animator.stop();

        // Image centre in view coordinates, e.g. imgRect from 100 to 500 gives x = 300. Both scale
        // and rotation pivot on it unless zooming in moves the scale pivot.
        float x = photoView.imgRect.left + photoView.imgRect.width() / 2;
        float y = photoView.imgRect.top + photoView.imgRect.height() / 2;
        photoView.scaleCenter.set(x, y);
        photoView.rotateCenter.set(x, y);
        // Translation is reset because the target matrix below is built from scratch for toScale.
        photoView.translateX = 0;
        photoView.translateY = 0;
        float fromScale = 0;
        float toScale = 0;
        if (photoView.zoomedIn) {
            // 变到 1 倍
            fromScale = photoView.currentScale;
            toScale = 1.0F;
        } else {
            fromScale = photoView.currentScale;
            toScale = photoView.maxScale;
            // Zooming in grows the image around the tapped point instead of the image centre.
            photoView.scaleCenter.set(e.getX(), e.getY());
        }

        // 重新计算目标位置：平移、旋转、缩放
        photoView.animator.buildMatrix(photoView.animMatrix, toScale);

        // Maps baseRect through the target matrix into tmpRect, and correctBounds adjusts it
        // before the animation starts from currentScale.
        photoView.animMatrix.mapRect(photoView.tmpRect, photoView.baseRect);

        photoView.correctBounds(photoView.tmpRect);
        // Flipped before the animation runs, so the next double tap goes the other way even if
        // this one is still animating.
        photoView.zoomedIn = !photoView.zoomedIn;

        photoView.animator.startScale(fromScale, toScale);
        photoView.animator.start();


        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (photoView.longClickListener != null) {

            photoView.longClickListener.onLongClick(photoView);
        }
    }

    // 拖动图片，e2 为当前手指所在位置
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2,
                            float distanceX, float distanceY) {

        // A running animation is stopped so the finger takes over from it.
        if (photoView.animator.running) {
            photoView.animator.stop();
        }
        // distanceX is the previous finger position minus the current one, so a positive value
        // moves the image left; the matrix therefore gets -distanceX.
        if (photoView.canScrollX(distanceX)) {
            // 限制移动距离，不超出边界

            if (distanceX < 0 && photoView.imgRect.left - distanceX > photoView.viewRect.left) {
                distanceX = photoView.imgRect.left;
            }
            if (distanceX > 0 && photoView.imgRect.right - distanceX < photoView.viewRect.right) {
                // The step is cut so the right edge stops on viewRect.right: with right at 1100
                // and widget right at 1080, a distanceX of 50 becomes 20.
                distanceX = photoView.imgRect.right - photoView.viewRect.right;
            }

            photoView.drawMatrix.postTranslate(-distanceX, 0);

            // translateX changes by the same step that was put into drawMatrix.
            photoView.translateX -= distanceX;
        } else if (photoView.largeWidth || photoView.multiTouch || photoView.dragged) {
            // 父控件不需要处理事件了
            photoView.disallowParentIntercept();


            // 超出范围时带阻尼继续移动
            if (!photoView.multiTouch) {
                // Past viewRect the step is replaced by the result of resistScrollX. With more
                // than one finger down, the raw step is used.
                if (distanceX < 0 && photoView.imgRect.left - distanceX > photoView.viewRect.left) {
                    distanceX = photoView.resistScrollX(photoView.imgRect.left - photoView.viewRect.left, distanceX);
                }
                if (distanceX > 0 && photoView.imgRect.right - distanceX < photoView.viewRect.right) {
                    distanceX = photoView.resistScrollX(photoView.imgRect.right - photoView.viewRect.right, distanceX);
                }

            }


            photoView.translateX -= distanceX;
            photoView.drawMatrix.postTranslate(-distanceX, 0);

            // Setting dragged keeps later scroll events of this gesture in this branch even when
            // largeWidth is false, until onDown clears it.
            photoView.dragged = true;
        }

        // The vertical axis takes the same two branches as the horizontal one, using canScrollY,
        // largeHeight and resistScrollY.
        if (photoView.canScrollY(distanceY)) {
            if (distanceY < 0 && photoView.imgRect.top - distanceY > photoView.viewRect.top) {
                distanceY = photoView.imgRect.top;
            }
            if (distanceY > 0 && photoView.imgRect.bottom - distanceY < photoView.viewRect.bottom) {
                distanceY = photoView.imgRect.bottom - photoView.viewRect.bottom;
            }
            photoView.drawMatrix.postTranslate(0, -distanceY);
            photoView.translateY -= distanceY;
        } else if (photoView.largeHeight || photoView.dragged || photoView.multiTouch) {
            // 父控件不需要处理事件了
            photoView.disallowParentIntercept();
            if (!photoView.multiTouch) {
                if (distanceY < 0 && photoView.imgRect.top - distanceY > photoView.viewRect.top) {
                    distanceY = photoView.resistScrollY(photoView.imgRect.top - photoView.viewRect.top, distanceY);
                }
                if (distanceY > 0 && photoView.imgRect.bottom - distanceY < photoView.viewRect.bottom) {
                    distanceY = photoView.resistScrollY(photoView.imgRect.bottom - photoView.viewRect.bottom, distanceY);
                }
            }
            photoView.drawMatrix.postTranslate(0, -distanceY);

            photoView.translateY -= distanceY;
            photoView.dragged = true;
        }

        // Redraws once after both axes are applied; returning true consumes the scroll.
        photoView.updateDisplay();

        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2,
                           float velocityX, float velocityY) {
        // A gesture with more than one finger never flings.
        if (photoView.multiTouch) {
            return false;
        }
        // The fling is handled here only when largeWidth or largeHeight is set; otherwise false is
        // returned.
        if (photoView.largeWidth || photoView.largeHeight) {
            // 自己处理 fling，传入速率值
            if (!photoView.animator.running) {
                // 图片X轴到达边界时不滚动
                if (Math.round(photoView.imgRect.left) >= photoView.viewRect.left || Math.round(photoView.imgRect.right) <= photoView.viewRect.right) {
                    // Edges are rounded before the comparison, so an edge within half a pixel of
                    // the view counts as reached, and that axis gets no fling.
                    velocityX = 0;
                }
                // 图片Y轴到达边界时不滚动
                if (Math.round(photoView.imgRect.top) >= photoView.viewRect.top || Math.round(photoView.imgRect.bottom) <= photoView.viewRect.bottom) {
                    velocityY = 0;
                }

                /**
                 * 旋转角度不是 90 的倍数时，回弹到最近的 90 度倍数
                 */
                if (photoView.rotating || photoView.degrees % 90f != 0) {
                    // 要达到的角度
                    float toDegrees = (int) (photoView.degrees / 90) * 90;
                    // Java's % keeps the sign of degrees. 140 starts at 90 with diff 50 and snaps
                    // to 180, while 130 stays at 90. -140 starts at -90 with diff -50 and snaps to
                    // -180.
                    float diff = photoView.degrees % 90f;
                    if (diff > 45) {
                        toDegrees += 90f;
                    } else if (diff < -45) {
                        toDegrees -= 90f;
                    }
                    photoView.animator.startRotate((int) photoView.degrees, (int) toDegrees);
                    // degrees takes the target at once, while startRotate animates from the old
                    // value cut to whole degrees.
                    photoView.degrees = toDegrees;
                }


                // velocityX  手指在X轴上的速率 每秒移动像素
                photoView.correctBounds(photoView.imgRect);
                photoView.animator.fling(velocityX, velocityY);
                photoView.animator.start();
            }
        } else {
            return false;
        }
        // Reached after a fling is started or skipped because an animation is running;
        // SimpleOnGestureListener.onFling returns false.
        return super.onFling(e1, e2, velocityX, velocityY);
    }


}
