// Stand-in for RxPay (com.cuieney:rxpay-api) (com.cuieney.sdk.rxpay.RxBus): an event bus over an RxJava processor.
package com.cuieney.sdk.rxpay;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public final class RxBus {
    public static final Companion Companion = new Companion();
    private static final RxBus BUS = new RxBus();

    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    private RxBus() {
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Flowable<T> toFlowable(Class<T> type) {
        return bus.ofType(type);
    }

    public Flowable<Object> toFlowable() {
        return bus;
    }

    public boolean hasSubscribers() {
        return bus.hasSubscribers();
    }

    public static final class Companion {
        private Companion() {
        }

        public RxBus getDefault() {
            return BUS;
        }
    }
}
