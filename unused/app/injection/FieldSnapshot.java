/*
 * Keeps a sticky copy of 35 slots read from a FieldSource. copyFrom fetches each slot through its
 * getter and overwrites the matching field only when the new value passes a check, so a field
 * keeps the last accepted value until a newer accepted one replaces it. Slots A through L take
 * FieldValue objects gated by isValid. Slots M through Z and UpperA through UpperI take
 * CountdownTimer objects gated by isRunning. copyFrom never resets a field to null.
 */
package app.injection;

import fields.CountdownTimer;
import fields.FieldSource;
import fields.FieldValue;

/** Keeps the last usable value seen for each slot of a {@link FieldSource}. */
public final class  FieldSnapshot {

    /**
     * Every field is typed Object and starts as null. A slot stays null until copyFrom first sees
     * an accepted value for it, and callers read these public fields directly.
     */
    public Object  slotA, slotB, slotC, slotD, slotE, slotF, slotG,
            slotH, slotI, slotJ, slotK, slotL,
            slotM, slotN, slotO, slotP, slotQ, slotR, slotS,
            slotT, slotU, slotV, slotW, slotX, slotY, slotZ,
            slotUpperA, slotUpperB, slotUpperC, slotUpperD,
            slotUpperE, slotUpperF, slotUpperG, slotUpperH, slotUpperI;


    /**
     * Null-safe gate for the timer slots. A null timer counts as not running, so a missing timer
     * never replaces a stored one.
     */
    public static boolean isRunning(CountdownTimer timer) {
        if(timer != null){
            return timer.isRunning();
        }
        return false;
    }

    /**
     * Null-safe gate for the value slots. null yields false, so copyFrom skips the slot instead of
     * storing null.
     */
    public static boolean isValid(FieldValue obj) {
        if (obj != null){
            return obj.isValid();
        }
       return false;
    }


    /**
     * source must be non-null, or the first getter call throws NullPointerException. Each slot is
     * handled on its own. For example, if getSlotB returns an invalid value and getSlotC a valid
     * one, slotB keeps what it held before and slotC is replaced. Calling twice with the same
     * source only stores the same references again.
     */
    public final void copyFrom(FieldSource source){
        FieldValue value = source.getSlotA();
        if(isValid(value)){
            slotA = value;
        }

        value = source.getSlotB();
        if(isValid(value)){
            slotB = value;
        }

        value = source.getSlotC();
        if(isValid(value)){
            slotC = value;
        }

        value = source.getSlotD();
        if(isValid(value)){
            slotD = value;
        }

        value = source.getSlotE();
        if(isValid(value)){
            slotE = value;
        }

        value = source.getSlotF();
        if(isValid(value)){
            slotF = value;
        }

        value = source.getSlotG();
        if(isValid(value)){
            slotG = value;
        }

        value = source.getSlotH();
        if(isValid(value)){
            slotH = value;
        }

        value = source.getSlotI();
        if(isValid(value)){
            slotI = value;
        }

        value = source.getSlotJ();
        if(isValid(value)){
            slotJ = value;
        }

        value = source.getSlotK();
        if(isValid(value)){
            slotK = value;
        }

        value = source.getSlotL();
        if(isValid(value)){
            slotL = value;
        }

        // From here the slots hold timers. A timer is stored only while isRunning reports it
        // running, so a stopped timer from the source leaves an earlier running one in place.
        CountdownTimer timer = source.getSlotM();
        if(isRunning(timer)){
            slotM = timer;
        }

        timer = source.getSlotN();
        if(isRunning(timer)){
            slotN = timer;
        }

        timer = source.getSlotO();
        if(isRunning(timer)){
            slotO = timer;
        }

        timer = source.getSlotP();
        if(isRunning(timer)){
            slotP = timer;
        }

        timer = source.getSlotQ();
        if(isRunning(timer)){
            slotQ = timer;
        }

        timer = source.getSlotR();
        if(isRunning(timer)){
            slotR = timer;
        }

        timer = source.getSlotS();
        if(isRunning(timer)){
            slotS = timer;
        }

        timer = source.getSlotT();
        if(isRunning(timer)){
            slotT = timer;
        }

        timer = source.getSlotU();
        if(isRunning(timer)){
            slotU = timer;
        }

        timer = source.getSlotV();
        if(isRunning(timer)){
            slotV = timer;
        }

        timer = source.getSlotW();
        if(isRunning(timer)){
            slotW = timer;
        }

        timer = source.getSlotX();
        if(isRunning(timer)){
            slotX = timer;
        }

        timer = source.getSlotY();
        if(isRunning(timer)){
            slotY = timer;
        }

        timer = source.getSlotZ();
        if(isRunning(timer)){
            slotZ = timer;
        }


        // The UpperA to UpperI slots follow the same running-timer rule as slots M to Z.
        timer = source.getSlotUpperA();
        if(isRunning(timer)){
            slotUpperA = timer;
        }

        timer = source.getSlotUpperB();
        if(isRunning(timer)){
            slotUpperB = timer;
        }

        timer = source.getSlotUpperC();
        if(isRunning(timer)){
            slotUpperC = timer;
        }

        timer = source.getSlotUpperD();
        if(isRunning(timer)){
            slotUpperD = timer;
        }

        timer = source.getSlotUpperE();
        if(isRunning(timer)){
            slotUpperE = timer;
        }

        timer = source.getSlotUpperF();
        if(isRunning(timer)){
            slotUpperF = timer;
        }

        timer = source.getSlotUpperG();
        if(isRunning(timer)){
            slotUpperG = timer;
        }

        timer = source.getSlotUpperH();
        if(isRunning(timer)){
            slotUpperH = timer;
        }

        timer = source.getSlotUpperI();
        if(isRunning(timer)){
            slotUpperI = timer;
        }

    }

}
