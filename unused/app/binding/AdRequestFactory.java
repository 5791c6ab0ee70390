/*
 * Builds one of two ad-request pipelines from a qy and a configuration object, or, through the
 * view constructor, only holds thirteen views. The qo0 and no0 constructors each create the same
 * chain: four providers gathered into a u60 map, a yh over it, an sh1, an ls0, an um0 and a
 * separate yn0. Each chain stores these stages shifted by one field, so a given field name holds a
 * different stage in each mode. buildRequest reads the yn0 stage and values from the qy's fields
 * to assemble a co0, and provideSignals returns the um0 stage; both switch on mode to find the
 * right field.
 */
package app.binding;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads4.AdSettings;

import collections.Lists;

import com.airbnb.lottie.LottieAnimationView;
import com.pelreria.agecalculator.ads.nativeAd.TemplateView;
import com.google.android.gms.internal.ads.ar;
import com.google.android.gms.internal.ads.ay;
import com.google.android.gms.internal.ads.bl0;
import com.google.android.gms.internal.ads.bo0;
import com.google.android.gms.internal.ads.co0;
import com.google.android.gms.internal.ads.cu;
import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.hl0;
import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.is0;
import com.google.android.gms.internal.ads.iu;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.jn0;
import com.google.android.gms.internal.ads.js0;
import com.google.android.gms.internal.ads.ju;
import com.google.android.gms.internal.ads.lf;
import com.google.android.gms.internal.ads.ln0;
import com.google.android.gms.internal.ads.ls0;
import com.google.android.gms.internal.ads.mh1;
import com.google.android.gms.internal.ads.mo0;
import com.google.android.gms.internal.ads.nc0;
import com.google.android.gms.internal.ads.no0;
import com.google.android.gms.internal.ads.or;
import com.google.android.gms.internal.ads.ph1;
import com.google.android.gms.internal.ads.qm0;
import com.google.android.gms.internal.ads.qo0;
import com.google.android.gms.internal.ads.qy;
import com.google.android.gms.internal.ads.rh1;
import com.google.android.gms.internal.ads.rs0;
import com.google.android.gms.internal.ads.s70;
import com.google.android.gms.internal.ads.sh1;
import com.google.android.gms.internal.ads.u60;
import com.google.android.gms.internal.ads.uh1;
import com.google.android.gms.internal.ads.um0;
import com.google.android.gms.internal.ads.yh;
import com.google.android.gms.internal.ads.yn0;
import com.google.android.gms.internal.ads.yq;
import com.google.android.gms.internal.ads.yx;
import com.google.android.gms.internal.ads.yy0;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import network.NetworkProviders;

import processing.ProcessingProviders;

import signals.SignalsProviders;

import urls.UrlProviders;

import util.Preconditions;

public final class AdRequestFactory {
    // 0: holds views, 1: built from a qo0, 2: built from a no0.
    public final int mode;
    /**
     * In mode 0 this is the first view argument; in modes 1 and 2 it is the qo0 or no0, which
     * buildRequest casts back according to mode.
     */
    public final Object config;
    /**
     * In modes 1 and 2 this holds the qy, whose fields b, e, h, q, y, N and q0 the constructors
     * and buildRequest read.
     */
    public final Object context;
    public final Object signalsProvider;
    public final Object gmsSignals;
    public final Object buildUrl;
    public final Object preProcess;
    public final Object signalsRequest;
    public final Object httpRequest;
    public final Object signalsResult;
    public final Object signalsProducer;
    public final Object gmsProvider;
    public final Object buildUrlProvider;
    public final Object processor;

    public AdRequestFactory(RelativeLayout config, RelativeLayout context, RelativeLayout signalsProvider,
            TemplateView gmsSignals, ImageView buildUrl, ImageView preProcess,
            LottieAnimationView signalsRequest, TextView httpRequest, RecyclerView signalsResult,
            RelativeLayout signalsProducer, RelativeLayout gmsProvider, RelativeLayout buildUrlProvider,
            TextView processor) {
        // Same parameter list as the other AdRequestFactory in this package, but here the views go
        // into fields named after request stages, so the names say nothing about the widgets they
        // hold.
        this.mode = 0;
        this.config = config;
        this.context = context;
        this.signalsProvider = signalsProvider;
        this.gmsSignals = gmsSignals;
        this.buildUrl = buildUrl;
        this.preProcess = preProcess;
        this.signalsRequest = signalsRequest;
        this.httpRequest = httpRequest;
        this.signalsResult = signalsResult;
        this.signalsProducer = signalsProducer;
        this.gmsProvider = gmsProvider;
        this.buildUrlProvider = buildUrlProvider;
        this.processor = processor;
    }

    /**
     * signalsProvider gets the s70, the next four fields get the providers, buildUrl gets the map,
     * then preProcess, signalsRequest, httpRequest and processor each wrap the field before, and
     * signalsResult holds the separately built yn0 stage.
     */
    public AdRequestFactory(qy qyVar, qo0 qo0Var) {
        this.mode = 1;
        this.context = qyVar;
        this.config = qo0Var;
        this.signalsProvider = new s70(2, qo0Var);
        // The four provider fields must be filled before the u60 entries below, which read them
        // through this; moving these steps after those calls would put null into the map.
        this.signalsProducer = mh1.b(SignalsProviders.GMS_SIGNALS);
        this.gmsProvider = mh1.b(UrlProviders.BUILD_URL);
        this.buildUrlProvider = mh1.b(NetworkProviders.HTTP);
        this.gmsSignals = mh1.b(ProcessingProviders.PRE_PROCESS);
        int i = ph1.b;
        // u60 is created with 4, matching the four T calls that key each provider by an is0
        // constant; p1 then yields the object passed to yh as its third argument.
        u60 u60Var = new u60(4);
        u60Var.T(is0.GMS_SIGNALS, (rh1) this.signalsProducer);
        u60Var.T(is0.BUILD_URL, (rh1) this.gmsProvider);
        u60Var.T(is0.HTTP, (rh1) this.buildUrlProvider);
        u60Var.T(is0.PRE_PROCESS, (rh1) this.gmsSignals);
        this.buildUrl = u60Var.p1();
        ay ayVar = qyVar.h;
        // qy.h is the second argument of yh; the 16 is passed unchanged and is the same in both
        // chains.
        this.preProcess = mh1.b(new yh((rh1) this.signalsProvider, ayVar, (rh1) this.buildUrl, 16));
        int unused = sh1.c;
        List list = Lists.withCapacity(0);
        List list1 = Lists.withCapacity(1);
        list1.add(this.preProcess);
        this.signalsRequest = new sh1(list, list1);
        this.httpRequest = new ls0((rh1) this.signalsRequest);
        this.processor = mh1.b(new um0(qyVar.e, (rh1) this.httpRequest, 20, 0));
        // This yn0 stage is not wired into the chain above; buildRequest reads it directly as the
        // source of the rs0.
        this.signalsResult = mh1.b(new yn0(qyVar.q, 10));
    }

    /**
     * Repeats the qo0 chain with each stage moved one field later: the yn0 stage goes first into
     * signalsProvider, the s70 into signalsProducer, and the um0 end lands in signalsResult
     * instead of processor.
     */
    public AdRequestFactory(qy qyVar, no0 no0Var) {
        this.mode = 2;
        this.context = qyVar;
        this.config = no0Var;
        rh1 rh1Var = qyVar.q;
        this.signalsProvider = mh1.b(new yn0(rh1Var, 10));
        this.signalsProducer = new s70(1, no0Var);
        this.gmsProvider = mh1.b(SignalsProviders.GMS_SIGNALS);
        this.buildUrlProvider = mh1.b(UrlProviders.BUILD_URL);
        this.gmsSignals = mh1.b(NetworkProviders.HTTP);
        this.buildUrl = mh1.b(ProcessingProviders.PRE_PROCESS);
        int i = ph1.b;
        u60 u60Var = new u60(4);
        u60Var.T(is0.GMS_SIGNALS, (rh1) this.gmsProvider);
        u60Var.T(is0.BUILD_URL, (rh1) this.buildUrlProvider);
        u60Var.T(is0.HTTP, (rh1) this.gmsSignals);
        u60Var.T(is0.PRE_PROCESS, (rh1) this.buildUrl);
        this.preProcess = u60Var.p1();
        this.signalsRequest = mh1.b(new yh((rh1) this.signalsProducer, qyVar.h, (rh1) this.preProcess, 16));
        int unused = sh1.c;
        List list = Lists.withCapacity(0);
        List list1 = Lists.withCapacity(1);
        list1.add(this.signalsRequest);
        this.httpRequest = new sh1(list, list1);
        this.processor = new ls0((rh1) this.httpRequest);
        this.signalsResult = mh1.b(new um0(qyVar.e, (rh1) this.processor, 20, 0));
    }

    /**
     * Both branches produce a co0 from the qy's context, ju.a, a collection of stages, the rs0
     * from the yn0 stage and the nc0 from qy.y. They differ in the collection: for a qo0 it holds
     * one ln0, and for a no0 yy0.v assembles it from six stages and five bo0 entries.
     */
    public final co0 buildRequest() {
        int i = this.mode;
        Object obj = this.config;
        Object obj2 = this.context;
        switch (i) {
            // This branch passes the context, ju.a and the G field of the qo0's C (read as an ar)
            // to Preconditions.checkNotNull before building anything.
            case 1:
                qy qyVar = (qy) obj2;
                Context context = qyVar.b.b;
                Preconditions.checkNotNull(context);
                iu iuVar = ju.a;
                Preconditions.checkNotNull(iuVar);
                Preconditions.checkNotNull(((ar) ((qo0) obj).C).G);
                in0 in0Var = new in0();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) qyVar.e.d();
                // In mode 1 signalsResult holds the yn0 stage; its d() result is the rs0 passed to
                // co0.
                rs0 rs0Var = (rs0) ((rh1) this.signalsResult).d();
                nc0 nc0Var = (nc0) qyVar.y.d();
                HashSet hashSet = new HashSet<>();
                hashSet.add(new ln0(in0Var, 0L, scheduledExecutorService));
                return new co0(context, iuVar, hashSet, rs0Var, nc0Var);
            default:
                qy qyVar2 = (qy) obj2;
                Context context2 = qyVar2.b.b;
                Preconditions.checkNotNull(context2);
                iu iuVar2 = ju.a;
                Preconditions.checkNotNull(iuVar2);
                // The no0 config drives this branch: a(), u() and v() feed mo0, B selects how D is
                // read, t() supplies text, and s() is passed to Preconditions.checkNotNull several
                // times along the way.
                no0 no0Var = (no0) obj;
                Preconditions.checkNotNull(no0Var.s());
                in0 in0Var2 = new in0(0);
                uh1 uh1Var = qyVar2.e;
                ScheduledExecutorService scheduledExecutorService2 = (ScheduledExecutorService) uh1Var.d();
                ln0 ln0Var = new ln0(in0Var2, 0L, scheduledExecutorService2);
                ScheduledExecutorService scheduledExecutorService3 = (ScheduledExecutorService) uh1Var.d();
                yx yxVar = qyVar2.b;
                Preconditions.checkNotNull(yxVar.b);
                bl0 bl0Var = new bl0(scheduledExecutorService3);
                ScheduledExecutorService scheduledExecutorService4 = (ScheduledExecutorService) uh1Var.d();
                eh ehVar = jh.K3;
                // This ln0's second argument comes from AdSettings.instance.flags for key jh.K3,
                // unboxed from Long, where the other ln0 entries pass 0L; a null from that lookup
                // throws NullPointerException at the unboxing.
                long longValue = (Long) AdSettings.instance.flags.a(ehVar);
                ln0 ln0Var2 = new ln0(bl0Var, longValue, scheduledExecutorService4);
                lf lfVar = new lf(27);
                Context context3 = yxVar.b;
                Preconditions.checkNotNull(context3);
                ScheduledExecutorService scheduledExecutorService5 = (ScheduledExecutorService) uh1Var.d();
                int a = no0Var.a();
                boolean u = no0Var.u();
                boolean v = no0Var.v();
                mo0 mo0Var = new mo0(lfVar, context3, scheduledExecutorService5, iuVar2, a, u, v);
                ScheduledExecutorService scheduledExecutorService6 = (ScheduledExecutorService) uh1Var.d();
                ln0 ln0Var3 = new ln0(mo0Var, 0L, scheduledExecutorService6);
                qm0 qm0Var = new qm0(iuVar2, 5, 0);
                ScheduledExecutorService scheduledExecutorService7 = (ScheduledExecutorService) uh1Var.d();
                ln0 ln0Var4 = new ln0(qm0Var, 0L, scheduledExecutorService7);
                in0 in0Var3 = new in0(2);
                Preconditions.checkNotNull(yxVar.b);
                qm0 qm0Var2 = new qm0(iuVar2);
                bo0[] bo0VarArr = new bo0[5];
                int variant = no0Var.B;
                // A non-zero B reads D as an or and takes its F; zero reads D as a yq and takes
                // its H.
                List list = (List) (variant != 0 ? ((or) no0Var.D).F : ((yq) no0Var.D).H);
                Preconditions.checkNotNull(list);
                bo0VarArr[0] = new hl0(iuVar2, list);
                String text = no0Var.t();
                Preconditions.checkNotNull(text);
                PackageInfo packageInfo = variant != 0 ? ((or) no0Var.D).G : ((yq) no0Var.D).D;
                no0Var.a();
                bo0VarArr[1] = new hl0(iuVar2, text);
                no0Var.a();
                Preconditions.checkNotNull(yxVar.b);
                uh1 uh1Var2 = qyVar2.N;
                cu cuVar = (cu) uh1Var2.d();
                ScheduledExecutorService scheduledExecutorService8 = (ScheduledExecutorService) uh1Var.d();
                Preconditions.checkNotNull(no0Var.s());
                bo0VarArr[2] = new jn0(cuVar, scheduledExecutorService8, iuVar2);
                // Slot 3 is the one bo0 not built here; it comes from the qy's q0 field.
                bo0VarArr[3] = (bo0) qyVar2.q0.d();
                Preconditions.checkNotNull(no0Var.s());
                cu cuVar2 = (cu) uh1Var2.d();
                ScheduledExecutorService scheduledExecutorService9 = (ScheduledExecutorService) uh1Var.d();
                bo0VarArr[4] = new jn0(cuVar2, scheduledExecutorService9, iuVar2, 0);
                // yy0.v receives the six stages one by one and the five-entry array last, so every
                // array slot must be filled before this call.
                yy0 v2 = yy0.v(ln0Var, ln0Var2, ln0Var3, ln0Var4, in0Var3, qm0Var2, bo0VarArr);
                // In mode 2 the yn0 stage sits in signalsProvider, which is why this branch reads
                // it there instead of from signalsResult.
                rs0 rs0Var2 = (rs0) ((rh1) this.signalsProvider).d();
                nc0 nc0Var2 = (nc0) qyVar2.y.d();
                return new co0(context2, iuVar2, v2, rs0Var2, nc0Var2);
        }
    }

    /**
     * Returns the d() value of the um0 stage, which ends each chain: processor holds it in mode 1
     * and signalsResult in mode 2, which is why the default branch reads signalsResult.
     */
    public final js0 provideSignals() {
        int i = this.mode;
        Object obj = this.signalsResult;
        switch (i) {
            case 1:
                return (js0) ((rh1) this.processor).d();
            default:
                return (js0) ((rh1) obj).d();
        }
    }
}
