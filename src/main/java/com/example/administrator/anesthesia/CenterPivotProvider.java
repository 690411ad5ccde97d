/*
 * Returns the vertical midpoint of the view's imgRect, so AnimationRunner's animated zoom scales
 * about the image's centre.
 */
package com.example.administrator.anesthesia;

public class CenterPivotProvider
    implements PivotProvider
{

    final PhotoView photoView;

    public CenterPivotProvider(PhotoView photoview)
    {
        photoView = photoview;
    }

    @Override
    public float getPivotY()
    {
        return (photoView.imgRect.top + photoView.imgRect.bottom) / 2.0F;
    }
}
