/*
 * Holds the EMV state that one controller shares across a transaction: the IC card slot and type
 * (IC1 and CPUCARD by default), the last RF result, the module type, and package-visible fields
 * for the start, application-select, card-read and online stage objects. init must run first with
 * a non-null context. It builds a Handler on the main looper and, when the listener allows it, a
 * SequenceGenerator. fromController returns the instance held by the built-in controller
 * implementation.
 */
package com.newland.me.module.emv.state;

import android.content.Context;
import android.os.Handler;

import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.emv.EmvTransController;
import com.newland.mtype.module.common.emv.EmvTransferException;
import com.newland.mtype.module.common.emv.level2.EmvLevel2ControllerExtListener;
import com.newland.mtype.module.common.iccard.ICCardSlot;
import com.newland.mtype.module.common.iccard.ICCardType;
import com.newland.mtype.module.common.rfcard.RFResult;

public class EmvTransState {
    /**
     * Slot, type and RF result are volatile, so a value set on one thread is visible to threads
     * that read it later, without locking.
     */
    private volatile ICCardSlot cardSlot = ICCardSlot.IC1;
    private volatile ICCardType cardType = ICCardType.CPUCARD;
    private volatile RFResult rfResult;
    private Context context;
    private Handler handler;
    private SequenceGenerator sequence;
    private ModuleType moduleType;

    /**
     * The stage objects start null and are assigned from within this package; nothing in this
     * class resets them between transactions.
     */
    volatile EmvStates.StartState startState = null;
    volatile EmvStates.AppSelectState appSelectState = null;
    volatile EmvStates.CardReadState cardReadState = null;
    volatile EmvStates.OnlineState onlineState = null;

    /**
     * Returns null for any controller that is not an EmvControllerImpl, including a null
     * controller, because instanceof is false for null; callers must check the result.
     */
    public static EmvTransState fromController(EmvTransController controller) {
        if (!(controller instanceof EmvControllerImpl)) {
            return null;
        }
        return ((EmvControllerImpl) controller).transState;
    }

    public ICCardSlot getCardSlot() {
        return cardSlot;
    }

    public void setModuleType(ModuleType moduleType) {
        this.moduleType = moduleType;
    }

    /**
     * Binds the Android context and, for the built-in controller, creates the
     * sequence generator unless its listener intercepts sequence generation.
     *
     * @param controller the EMV transaction controller
     * @param context    the Android context
     */
    public void init(EmvTransController controller, Context context) {
        // A null context means the module was never initialised; without this check,
        // context.getMainLooper() below would fail with a NullPointerException.
        if (context == null) {
            throw new EmvTransferException("must run:EmvModule.initEmvModule(android.content.Context) before getEmvController!");
        }
        this.context = context;
        // The handler posts to the main thread, whichever thread calls init.
        handler = new Handler(context.getMainLooper());

        if (controller instanceof EmvControllerImpl) {
            EmvLevel2ControllerExtListener extListener = null;
            if (((EmvControllerImpl) controller).getControllerListener() instanceof EmvLevel2ControllerExtListener) {
                extListener = (EmvLevel2ControllerExtListener) (((EmvControllerImpl) controller).getControllerListener());
            }
            // The generator is created here only when no extended listener is set or that listener
            // does not intercept sequence generation; otherwise, and for any other controller
            // type, init leaves sequence unassigned.
            if (extListener == null || !extListener.isTransferSequenceGenerateInterceptor()) {
                sequence = new SequenceGenerator(context);
            }
        }
    }

    public void setCardSlot(ICCardSlot cardSlot) {
        this.cardSlot = cardSlot;
    }

    public void setCardType(ICCardType cardType) {
        this.cardType = cardType;
    }

    public void setRfResult(RFResult rfResult) {
        this.rfResult = rfResult;
    }

    public ICCardType getCardType() {
        return cardType;
    }

    Context getContext() {
        return context;
    }

    public Handler getHandler() {
        return handler;
    }

    public SequenceGenerator getSequence() {
        return sequence;
    }

    public ModuleType getModuleType() {
        return moduleType;
    }

    public RFResult getRfResult() {
        return rfResult;
    }
}
