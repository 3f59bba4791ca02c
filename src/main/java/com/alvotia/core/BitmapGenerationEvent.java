/*
 * Immutable value pairing a long bitmap with its IrregularityEvidence, typed as Marker3, the type
 * EventMapper.map accepts.
 */
package com.alvotia.core;

public class BitmapGenerationEvent
        implements Marker3
{
    
    private final long bitmap;
    private final IrregularityEvidence evidence;
    
    public BitmapGenerationEvent(final long bitmap, final IrregularityEvidence evidence) {
        this.bitmap = bitmap;
        this.evidence = evidence;
    }
    
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final BitmapGenerationEvent bitmapGenerationEvent = (BitmapGenerationEvent)o;
        // Evidence may be null; two events are equal only if their bitmaps match and both
        // evidences are null or equal.
        return this.bitmap == bitmapGenerationEvent.bitmap && ((this.evidence != null) ? this.evidence.equals(bitmapGenerationEvent.evidence) : (bitmapGenerationEvent.evidence == null));
    }
    
    public int hashCode() {
        final long bitmap = this.bitmap;
        // Folds the long's high 32 bits into the low ones, as Long.hashCode does, then adds the
        // evidence hash (0 when null) after multiplying by 31.
        return (int)(bitmap ^ bitmap >>> 32) * 31 + ((this.evidence != null) ? this.evidence.hashCode() : 0);
    }
    
    public long getBitmap() {
        return this.bitmap;
    }
    
    public IrregularityEvidence getEvidence() {
        return this.evidence;
    }
    
    public String toString() {
        return "BitmapGenerationEvent{bitmap=" + this.bitmap + ", evidence=" + this.evidence + "}";
    }
}
