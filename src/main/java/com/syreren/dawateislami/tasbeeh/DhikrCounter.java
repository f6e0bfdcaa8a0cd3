/*
 * Holds one dhikr's title, current count and target count as mutable state that CounterView reads
 * for display. The count starts at zero unless the three-argument constructor supplies it.
 * increment adds one without comparing against maxCounter, so the count can pass the target, and
 * reset only returns it to zero.
 */
package com.syreren.dawateislami.tasbeeh;

public final class DhikrCounter {
    private String title             = null;
    private long   counter           = 0;
    private long   maxCounter        = 0;
    public DhikrCounter(String theTitle, long theMaxCounter){
        title       = theTitle;
        maxCounter  = theMaxCounter;
    }
    public DhikrCounter(String theTitle, long theCounter, long theMaxCounter){
        // Title and target are set by the two-argument constructor, then the given count
        // overwrites the default zero; it is not checked against the target.
        this(theTitle, theMaxCounter);
        counter     = theCounter;
    }
    /**
     * Set title.
     **/
    public final void setTitle(String theTitle){
        title = theTitle;
    }
    
    /**
     * Set max counter.
     **/
    public final void setMaxCounter(long theMaxCounter){
        maxCounter = theMaxCounter;
    }
    /**
     * Returns the maximum counter
     **/
    public final long getMaxCounter(){
        return maxCounter;
    }
    /**
     * Returns the title
     **/
    public final String getTitle(){
        return title;
    }
    /**
     * Returns the current counter value.
     **/
    public final long getCounter(){
        return counter;
    }
    /**
     * Reset the counter.
     **/
    public final void reset(){
        counter = 0;
    }
    /**
     * Increments the counter by one.
     **/
    public final void increment(){
        counter++;
    }
    public final String toString(){
        // A counter titled "A" at 5 of 33 prints Title:<A>Counter:<5>MaxCounter:<33>.
        return "Title:<" + title + ">" + "Counter:<" + counter + ">" +
                "MaxCounter:<" + maxCounter + ">";
    }
}
