/*
 * A snapshot of an AdSlotManager's six counter slots and six loader slots. The constructor copies
 * them field by field, so a later AdSlotManager can be built from them.
 */
package model;

import app.ads.AdSlotManager;

/** The twelve slots of an AdSlotManager, copied when it is built; a new AdSlotManager reads them back. */
public final class SlotModel {
    public final Object primaryCounter, secondaryCounter, tertiaryCounter, quaternaryCounter, quinaryCounter, senaryCounter;
    public final Object primaryLoader, secondaryLoader, tertiaryLoader, quaternaryLoader, quinaryLoader, senaryLoader;

    /**
     * Only references are copied, so the slot objects stay shared with the source manager. A later
     * reassignment of a manager field is not seen here.
     */
    public SlotModel(AdSlotManager manager) {
        primaryCounter = manager.primaryCounter;
        secondaryCounter = manager.secondaryCounter;
        tertiaryCounter = manager.tertiaryCounter;
        quaternaryCounter = manager.quaternaryCounter;
        quinaryCounter = manager.quinaryCounter;
        senaryCounter = manager.senaryCounter;
        primaryLoader = manager.primaryLoader;
        secondaryLoader = manager.secondaryLoader;
        tertiaryLoader = manager.tertiaryLoader;
        quaternaryLoader = manager.quaternaryLoader;
        quinaryLoader = manager.quinaryLoader;
        senaryLoader = manager.senaryLoader;
    }
}
