/*
 * Returns imgRect's top edge, so AnimationRunner's animated zoom scales downward from the image's
 * top.
 */
package com.example.administrator.anesthesia;

public class TopPivotProvider
    implements PivotProvider
{

    final PhotoView photoView;

    public TopPivotProvider(PhotoView photoview)
    {
        photoView = photoview;
    }

    @Override
    public float getPivotY()
    {
        return photoView.imgRect.top;
    }
}
