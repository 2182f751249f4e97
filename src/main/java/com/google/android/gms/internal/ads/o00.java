/*
 * Builds one object graph while the constructor runs, from a parent graph (i00) and ten module
 * arguments, and keeps selected nodes in public final fields for other code to read. Data runs
 * from shared request and loader providers, through sets of signal sources and listeners, into a
 * request builder, a string-keyed handler registry and a string-keyed renderer map. Those branches
 * meet in the object stored in r. The class has only the constructor, so every ordering rule is
 * simply the order of its statements. Providers held in locals are passed to many consumers, so
 * the same objects are shared across the graph.
 */
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;

public final class o00 {
    /**
     * Holds the instance itself; the field initializer runs before the constructor body, so it is
     * already set when any later line could read it.
     */
    public final o00 e = this;
    /**
     * The parent graph from the first constructor argument; many factories below read its fields,
     * and the constructor only passes those references on.
     */
    public final i00 d;
    public final a70 a;
    public final u40 b;
    public final k80 c;
    /**
     * Built from configModule early because g, i, and many signal sources, loaders and renderers
     * below take it as an input.
     */
    public final x40 f;
    public final vp1 g;
    public final vp1 h;
    public final vp1 i;
    public final vp1 j;
    public final vp1 k;
    public final vp1 l;
    public final vp1 m;
    public final vp1 n;
    public final vp1 o;
    public final h30 p;
    public final vp1 q;
    public final vp1 r;
    public final u80 s;
    public final uf t;
    public final b00 u;
    public final u80 v;
    public final b70 w;
    public final w40 x;
    public final b70 y;
    public final b00 z;
    public final vp1 A;
    public final u80 B;
    public final b70 C;
    public final b00 D;
    public final vp1 E;
    public final u80 F;
    public final b70 G;
    public final uf H;
    public final uf I;
    public final b70 J;
    public final vp1 K;
    public final vp1 L;
    public final vp1 M;
    public final vp1 N;
    public final vp1 O;
    public final vp1 P;
    public final b70 Q;
    public final uf R;
    public final vp1 S;
    public final b70 T;
    public final uf U;
    public final b70 V;
    public final l80 W;
    public final u80 X;
    public final b70 Y;
    public final uf Z;
    public final d70 a0;
    public final b70 b0;
    public final vd0 c0;
    public final m80 d0;
    public final vp1 e0;
    public final uf f0;
    public final uf g0;

    /**
     * Statement order is dependency order: each value is created after everything it takes. Java
     * requires locals and blank final fields read by simple name or through this to be definitely
     * assigned first, so moving a line above one of its inputs stops the class from compiling.
     * Each final field must also be assigned exactly once on this single path.
     */
    public o00(i00 parent, rd module, k80 eventModule, g70 viewModule, a70 adModule, u40 configModule, rd otherModule, bj0 adapterModule, ls listenerModule, yn0 signalModule, mn0 settingsModule) {
        this.d = parent;
        this.a = adModule;
        this.b = configModule;
        this.c = eventModule;

        // Shared request providers
        vp1 infoProvider = vp1.a(new x20(parent.g, parent.V, 11));
        vd0 infoSignal = new vd0(infoProvider, 10);
        d10 contextSignal = new d10(parent.g, 15);
        // queueProvider is passed to requestProvider now and to requestBuilder later, so both
        // share one queue provider.
        vp1 queueProvider = vp1.a(d40.Q);
        // requestProvider is reused by signalRequestProvider, stageFactory and
        // firstPartyLoaderProvider, so it must be built before the signal, stage and renderer
        // sections.
        vp1 requestProvider = vp1.a(new d30(parent.g, contextSignal, parent.h, lv.x, queueProvider));
        // signalModule is wrapped once, and that single wrapper feeds both signalRequestProvider
        // and moduleSignalSource.
        xp1 signalModuleInstance = xp1.b(signalModule);
        vp1 signalRequestProvider = vp1.a(new su(requestProvider, signalModuleInstance, 1));
        // signalRequestProvider is reused with integer arguments 8 to 13 across the constructor;
        // each u80 built on it differs from the others only in that number.
        vp1 signalListener = vp1.a(new u80(signalRequestProvider, 9));
        this.f = new x40(configModule);
        this.g = vp1.a(new sb0(this.f, 2));
        // adLoaderProvider feeds loadTaskProvider, baseLoaderProvider, requestSignalSource,
        // requestHandler, firstPartyRendererFactory and renderRequestHandler, which makes it one
        // of the most widely shared nodes here.
        vp1 adLoaderProvider = vp1.a(new h40(parent.g, parent.i, parent.V, this.f, this.g, d40.K, parent.E));
        vp1 configProvider = vp1.a(new v40(configModule, 1));
        vp1 loadTaskProvider = vp1.a(new oc0(adLoaderProvider, parent.i, configProvider, 0));
        vp1 loadListener = vp1.a(new u80(loadTaskProvider, 15));
        // this.h underlies a family of u80 objects that differ only in their integer argument (21
        // to 29), plus X, which pairs it with viewModule.
        this.h = vp1.a(new x20(parent.W, parent.D, 4));
        u80 eventListener = new u80(this.h, 22);
        b70 adListener = new b70(adModule, 2);
        this.i = vp1.a(new j40(parent.z, this.f, this.g));
        vd0 stateListener = new vd0(this.i, 2);

        // Stage providers keyed by stage
        vp1 signalsProvider = vp1.a(hr.B);
        vp1 rendererProvider = vp1.a(lv.B);
        int ignoredSize = yp1.b;
        LinkedHashMap stageProviders = zv.H(2);
        stageProviders.put(dq0.SIGNALS, signalsProvider);
        stageProviders.put(dq0.RENDERER, rendererProvider);
        yp1 stageMap = new yp1(stageProviders);
        bv stageFactory = new bv(requestProvider, stageMap, 20);
        vp1 stageProvider = vp1.a(new k10(17, stageFactory));
        // The two arguments to bq1.a count the entries added next. In every set builder in this
        // constructor, the first number equals the k calls and the second equals the n calls that
        // follow: two and zero here, and 42 and 2 for the signal sources. Adding an entry means
        // raising the matching count in the same way.
        cc1 baseSetBuilder = bq1.a(2, 0);
        baseSetBuilder.k(d40.P);
        baseSetBuilder.k(gl1.D);
        bq1 baseSet = baseSetBuilder.p();
        vp1 baseLoaderProvider = vp1.a(new ru(adLoaderProvider, baseSet, parent.f, 11));
        vp1 baseListener = vp1.a(new u80(baseLoaderProvider, 18));
        u80 secondaryListener = new u80(this.h, 29);
        vp1 extraProvider = vp1.a(gl1.E);
        d10 contextLoader = new d10(parent.g, 19);
        // contextTask is used twice: here it is wrapped with parent.X for combinedTask, and later
        // it is given directly to requestTask.
        bv contextTask = new bv(contextLoader, parent.e, 25);
        bv contextTaskWrapper = new bv(contextTask, parent.X, 27);
        bv combinedTask = new bv(extraProvider, contextTaskWrapper, 28);
        vp1 combinedProvider = vp1.a(new k10(19, combinedTask));
        // Two k calls and two n calls follow, matching (2, 2); stageProvider and secondaryListener
        // go through n, and the other two go through k.
        cc1 listenerSetBuilder = bq1.a(2, 2);
        listenerSetBuilder.n(stageProvider);
        listenerSetBuilder.k(baseListener);
        listenerSetBuilder.n(secondaryListener);
        listenerSetBuilder.k(combinedProvider);
        bq1 listenerSet = listenerSetBuilder.p();
        a50 listenerSetFactory = new a50(listenerSet, 25);
        vp1 listenerProvider = vp1.a(new fl0(parent.d, listenerSetFactory));
        // this.j is assigned here because listenerDispatcher on the next line reads it. Cookie,
        // adapter, renderer and network factories further down read it too.
        this.j = vp1.a(new bv(configModule, parent.g, 9));
        vp1 listenerDispatcher = vp1.a(new rz(listenerProvider, this.j, 11));

        // Signal sources
        k10 moduleFactory = new k10(1, module);
        ru contextInfo = new ru(parent.g, this.f, moduleFactory, 15);
        bv contextInfoSource = new bv(contextInfo, parent.d, 3);
        sb0 configInfo = new sb0(this.f, 3);
        bv configInfoSource = new bv(configInfo, parent.d, 4);
        // A one-element set holding d40.K, matching bq1.a(1, 0). Both moduleInfo and
        // defaultSignalSource receive it.
        cc1 defaultSetBuilder = bq1.a(1, 0);
        defaultSetBuilder.k(d40.K);
        bq1 defaultSet = defaultSetBuilder.p();
        ru moduleInfo = new ru(moduleFactory, this.j, defaultSet, 27);
        bv moduleInfoSource = new bv(moduleInfo, parent.d, 5);
        // From here on, most signal sources pair an info factory with parent.d and a small
        // integer. The gl0 forms also take their own parent field plus parent.e0 before parent.d.
        // The ki0 forms mix parent.e0 with parent.d or other parent fields.
        ve0 deviceInfo = new ve0(parent.a0, this.f, parent.g, parent.U);
        fl0 deviceInfoSource = new fl0(deviceInfo, parent.d, 0);
        pl0 appInfo = new pl0(parent.g, 2);
        fl0 appInfoSource = new fl0(appInfo, parent.d, 10);
        ki0 networkInfo = new ki0(parent.o, parent.u, parent.b0, 1);
        fl0 networkInfoSource = new fl0(networkInfo, parent.d, 1);
        d10 localeInfo = new d10(parent.g, 28);
        fl0 localeInfoSource = new fl0(localeInfo, parent.d, 5);
        ul0 storageInfo = new ul0(parent.Y, parent.Z, parent.g);
        ki0 storageInfoSource = new ki0(storageInfo, parent.d0, parent.e0, 5);
        wk0 systemInfo = new wk0(parent.g);
        gl0 systemInfoSource = new gl0(systemInfo, parent.g0, parent.e0, parent.d, 2);
        fm0 displayInfo = new fm0(parent.g, parent.h, parent.y);
        gl0 displayInfoSource = new gl0(displayInfo, parent.i0, parent.e0, parent.d, 4);
        x20 adIdSource = new x20(parent.a0, parent.d, 8);
        pm0 audioInfo = new pm0(parent.g);
        gl0 audioInfoSource = new gl0(audioInfo, parent.k0, parent.e0, parent.d, 5);
        x20 cacheInfoSource = new x20(parent.l0, parent.d, 7);
        ki0 memoryInfoSource = new ki0(parent.m0, parent.e0, parent.d, 4);
        pl0 packageInfo = new pl0(parent.n0, 3);
        fl0 packageInfoSource = new fl0(packageInfo, parent.d, 11);
        x20 versionInfo = new x20(parent.v, parent.g, 9);
        fl0 versionInfoSource = new fl0(versionInfo, parent.d, 13);
        d10 timeInfoSource = new d10(parent.d, 27);
        pl0 browserInfo = new pl0(parent.o0, 1);
        fl0 browserInfoSource = new fl0(browserInfo, parent.d, 9);
        nk0 screenInfo = new nk0(parent.U);
        gl0 screenInfoSource = new gl0(screenInfo, parent.q0, parent.e0, parent.d, 0);
        pl0 connectivityInfo = new pl0(parent.g, 4);
        fl0 connectivityInfoSource = new fl0(connectivityInfo, parent.d, 14);
        xp1 settingsInstance = xp1.b(settingsModule);
        ed0 settingsInfo = new ed0(settingsInstance, 2);
        fl0 settingsInfoSource = new fl0(settingsInfo, parent.d, 3);
        x30 webViewInfo = new x30(parent.w, this.f, d40.K, 1);
        fl0 webViewInfoSource = new fl0(webViewInfo, parent.d, 4);
        d10 extraSignalSources = new d10(parent.d, 26);
        pl0 inspectorInfo = new pl0(parent.z, 0);
        fl0 inspectorInfoSource = new fl0(inspectorInfo, parent.d, 8);
        sb0 requestInfo = new sb0(this.f, 4);
        fl0 requestInfoSource = new fl0(requestInfo, parent.d, 7);
        j40 layoutInfo = new j40(this.f, parent.O, configProvider);
        bv layoutInfoSource = new bv(layoutInfo, parent.d, 29);
        zj0 permissionInfo = new zj0(parent.g);
        ki0 permissionInfoSource = new ki0(permissionInfo, parent.s0, parent.e0, 3);
        x30 sizeInfo = new x30(parent.g, this.f, parent.h, 3);
        fl0 sizeInfoSource = new fl0(sizeInfo, parent.d, 12);
        tk0 threadInfo = new tk0(parent.h);
        gl0 threadInfoSource = new gl0(threadInfo, parent.u0, parent.e0, parent.d, 1);
        d10 contextSignals = new d10(parent.g, 29);
        fl0 contextSignalSources = new fl0(contextSignals, parent.g, 6);
        nl0 locationInfo = new nl0(parent.g, parent.v0);
        gl0 locationInfoSource = new gl0(locationInfo, parent.x0, parent.e0, parent.d, 3);
        d10 featureInfo = new d10(parent.g, 25);
        fl0 featureInfoSource = new fl0(featureInfo, parent.d, 2);
        // adConfigProvider leads to adRequestProvider, which then feeds adRequestFactory,
        // requestSignalSource, and the b00 listeners stored in u, z, D and K.
        vp1 adConfigProvider = vp1.a(new x30(parent.f, parent.V, this.f));
        // parent.f is cast to aq1 so the argument matches the parameter type this d20 constructor
        // takes; the same cast pattern appears for storedInfoSource and rtbCookieFactory.
        vp1 adRequestProvider = vp1.a(new d20((aq1) parent.f, adConfigProvider, 1));
        f40 adRequestFactory = new f40(adRequestProvider, 12);
        jb0 requestSignalSource = new jb0(parent.g, adRequestFactory, parent.r, adRequestProvider, infoProvider, this.f, adLoaderProvider, parent.y0, parent.z0);
        l90 formatSignalSource = new l90(parent.f, this.f, 1);
        d10 defaultSignalSource = new d10(defaultSet, 24);
        v40 configFactory = new v40(configModule, 0);
        k10 configSignalSource = new k10(20, configFactory);
        ed0 moduleSignalSource = new ed0(signalModuleInstance, 3);
        l90 parentConfigSignalSource = new l90(this.f, parent.V);
        vp1 storedInfoProvider = vp1.a(new ve0(parent.E, parent.g, this.f, parent.z0));
        d20 storedInfoSource = new d20(storedInfoProvider, (aq1) parent.d, 12);
        // cookieProvider is shared between cookieSignalSource and rtbCookieFactory, so cookie
        // signals and the RTB renderer read through one provider.
        vp1 cookieProvider = vp1.a(new d10(parent.o, 22));
        jb0 cookieSignalSource = new jb0(parent.d, d40.K, parent.q, this.j, this.f, cookieProvider, parent.o, parent.s, configProvider);
        rz clientSignalSource = new rz(this.g, configProvider, 14);
        ki0 environmentSignalSource = new ki0(parent.g, parent.U, parent.d, 2);
        // topicsFactory is reused by topicsSignalSource and by the topicsHandler registered under
        // invokeGetTopicsApiWithRecordObservation.
        d10 topicsFactory = new d10(parent.g, 21);
        o80 topicsSignalSource = new o80(parent.X, parent.g, parent.d, topicsFactory, this.f, parent.h, 5);
        // Counting the calls below gives 42 k calls and 2 n calls (extraSignalSources and
        // contextSignalSources), matching bq1.a(42, 2). parent.A0 is the only entry taken straight
        // from the parent.
        cc1 signalSourcesBuilder = bq1.a(42, 2);
        signalSourcesBuilder.k(contextInfoSource);
        signalSourcesBuilder.k(configInfoSource);
        signalSourcesBuilder.k(moduleInfoSource);
        signalSourcesBuilder.k(deviceInfoSource);
        signalSourcesBuilder.k(appInfoSource);
        signalSourcesBuilder.k(networkInfoSource);
        signalSourcesBuilder.k(localeInfoSource);
        signalSourcesBuilder.k(storageInfoSource);
        signalSourcesBuilder.k(systemInfoSource);
        signalSourcesBuilder.k(displayInfoSource);
        signalSourcesBuilder.k(adIdSource);
        signalSourcesBuilder.k(audioInfoSource);
        signalSourcesBuilder.k(cacheInfoSource);
        signalSourcesBuilder.k(memoryInfoSource);
        signalSourcesBuilder.k(packageInfoSource);
        signalSourcesBuilder.k(versionInfoSource);
        signalSourcesBuilder.k(timeInfoSource);
        signalSourcesBuilder.k(browserInfoSource);
        signalSourcesBuilder.k(screenInfoSource);
        signalSourcesBuilder.k(connectivityInfoSource);
        signalSourcesBuilder.k(settingsInfoSource);
        signalSourcesBuilder.k(webViewInfoSource);
        signalSourcesBuilder.n(extraSignalSources);
        signalSourcesBuilder.k(inspectorInfoSource);
        signalSourcesBuilder.k(requestInfoSource);
        signalSourcesBuilder.k(layoutInfoSource);
        signalSourcesBuilder.k(permissionInfoSource);
        signalSourcesBuilder.k(sizeInfoSource);
        signalSourcesBuilder.k(threadInfoSource);
        signalSourcesBuilder.n(contextSignalSources);
        signalSourcesBuilder.k(locationInfoSource);
        signalSourcesBuilder.k(featureInfoSource);
        signalSourcesBuilder.k(requestSignalSource);
        signalSourcesBuilder.k(formatSignalSource);
        signalSourcesBuilder.k(defaultSignalSource);
        signalSourcesBuilder.k(configSignalSource);
        signalSourcesBuilder.k(moduleSignalSource);
        signalSourcesBuilder.k(parentConfigSignalSource);
        signalSourcesBuilder.k(storedInfoSource);
        signalSourcesBuilder.k(parent.A0);
        signalSourcesBuilder.k(cookieSignalSource);
        signalSourcesBuilder.k(clientSignalSource);
        signalSourcesBuilder.k(environmentSignalSource);
        signalSourcesBuilder.k(topicsSignalSource);
        bq1 signalSources = signalSourcesBuilder.p();
        // this.k is read by signalCollector, requestHandler, o, renderRequestHandler and
        // networkRenderer, so it is assigned before all of them.
        this.k = vp1.a(new pl0(parent.t, 9));
        // signalCollector combines the 44-entry signalSources set with parent.g, this.k and
        // parent.j; its only consumer is requestBuilder.
        bk signalCollector = new bk(parent.g, signalSources, this.k, parent.j, 13);

        // Ad load listeners and request building
        vp1 adLoadProvider = vp1.a(new bk(parent.f, parent.y0, this.f, this.g, 4));
        vp1 adLoadListeners = vp1.a(new b00(adLoadProvider, 21));
        cc1 adLoadListenerSetBuilder = bq1.a(0, 1);
        adLoadListenerSetBuilder.n(adLoadListeners);
        bq1 adLoadListenerSet = adLoadListenerSetBuilder.p();
        vp1 adLoadListenerProvider = vp1.a(new a50(adLoadListenerSet, 16));
        // requestBuilder gathers the listener provider, listener dispatcher, queue, collected
        // signals, f, ad-load listeners and config. It is used both by requestTask and directly by
        // r.
        s40 requestBuilder = new s40(listenerProvider, parent.h, parent.Y, contextSignal, parent.Z, listenerDispatcher, parent.X, queueProvider, signalCollector, this.f, adLoadListenerProvider, configProvider);
        d30 requestTask = new d30(parent.g, requestBuilder, extraProvider, contextTask, parent.X);
        vp1 requestTaskProvider = vp1.a(new bv(requestTask, parent.X, 26));
        vp1 requestTaskListener = vp1.a(new vd0(requestTaskProvider, 7));
        // Five k calls (infoSignal, signalListener, loadListener, stateListener,
        // requestTaskListener) and two n calls (eventListener, adListener) match bq1.a(5, 2). The
        // finished set goes to l.
        cc1 adListenerSetBuilder = bq1.a(5, 2);
        adListenerSetBuilder.k(infoSignal);
        adListenerSetBuilder.k(signalListener);
        adListenerSetBuilder.k(loadListener);
        adListenerSetBuilder.n(eventListener);
        adListenerSetBuilder.n(adListener);
        adListenerSetBuilder.k(stateListener);
        adListenerSetBuilder.k(requestTaskListener);
        bq1 adListenerSet = adListenerSetBuilder.p();
        // l is assigned before renderRequestHandler, which takes it as an input.
        this.l = vp1.a(new bv(adModule, adListenerSet, 10));

        // Event listeners
        b00 requestListener = new b00(adRequestProvider, 18);
        vp1 signalRequestListener = vp1.a(new u80(signalRequestProvider, 13));
        vp1 reportingProvider = vp1.a(new h40(parent.g, this.f, parent.h, parent.X, parent.u, parent.t, parent.z));
        vp1 reportingListener = vp1.a(new f40(reportingProvider, 9));
        vp1 analyticsListener = vp1.a(new d10(parent.A, 11));
        vp1 loadTaskListener = vp1.a(new u80(loadTaskProvider, 14));
        u80 clickListeners = new u80(this.h, 25);
        b70 adListeners = new b70(adModule, 11);
        vd0 stateChangeListener = new vd0(this.i, 1);
        x20 versionListenerFactory = new x20(parent.g, parent.v, 6);
        vp1 versionListener = vp1.a(new k10(18, versionListenerFactory));
        vp1 appStateProvider = vp1.a(new x20(parent.g, parent.j, 5));
        vp1 appStateListener = vp1.a(new vd0(appStateProvider, 4));
        vp1 externalListener = vp1.a(new g30(listenerModule, 0));
        // Nine k calls and two n calls (clickListeners, adListeners) match bq1.a(9, 2).
        // eventListenerFactory wraps the resulting set and is shared by requestHandler and
        // networkHandler.
        cc1 eventListenerSetBuilder = bq1.a(9, 2);
        eventListenerSetBuilder.k(requestListener);
        eventListenerSetBuilder.k(signalRequestListener);
        eventListenerSetBuilder.k(reportingListener);
        eventListenerSetBuilder.k(analyticsListener);
        eventListenerSetBuilder.k(loadTaskListener);
        eventListenerSetBuilder.n(clickListeners);
        eventListenerSetBuilder.n(adListeners);
        eventListenerSetBuilder.k(stateChangeListener);
        eventListenerSetBuilder.k(versionListener);
        eventListenerSetBuilder.k(appStateListener);
        eventListenerSetBuilder.k(externalListener);
        bq1 eventListenerSet = eventListenerSetBuilder.p();
        a50 eventListenerFactory = new a50(eventListenerSet, 11);
        // requestHandler collects the parent's loaders, f, this.k, adLoaderProvider and the event
        // listeners; its only consumer is r.
        r20 requestHandler = new r20(parent.D, parent.g, parent.h, this.f, d40.K, this.k, adLoaderProvider, parent.d, parent.I, eventListenerFactory);

        // Named handlers
        d10 npaHandler = new d10(parent.B0, 7);
        d10 inspectorDataHandler = new d10(parent.z, 4);
        // yp1.a is given the number of g calls that follow: 2 for these primary handlers and 9 for
        // the secondary ones. Each g call binds a string key to one handler factory.
        to0 primaryHandlersBuilder = yp1.a(2);
        primaryHandlersBuilder.g("setAppMeasurementNPA", npaHandler);
        primaryHandlersBuilder.g("setInspectorServerData", inspectorDataHandler);
        yp1 primaryHandlers = primaryHandlersBuilder.k();
        b00 cookieHandler = new b00(this.j, 4);
        d10 renderInBrowserHandler = new d10(parent.o0, 6);
        vp1 urlOptOutHandler = vp1.a(new d10(parent.X, 1));
        d10 verticalOptOutHandler = new d10(parent.X, 2);
        d10 consentConfigHandler = new d10(parent.g, 5);
        d10 inspectorGestureHandler = new d10(parent.z, 3);
        d10 testModeHandler = new d10(parent.z, 8);
        // This handler is the only one built through cq1.a instead of a constructor, and it takes
        // the d40.J value directly.
        aq1 privacyConsentHandler = cq1.a(d40.J);
        k10 topicsHandler = new k10(0, topicsFactory);
        to0 secondaryHandlersBuilder = yp1.a(9);
        secondaryHandlersBuilder.g("setCookie", cookieHandler);
        secondaryHandlersBuilder.g("setRenderInBrowser", renderInBrowserHandler);
        secondaryHandlersBuilder.g("contentUrlOptedOutSetting", urlOptOutHandler);
        secondaryHandlersBuilder.g("contentVerticalOptedOutSetting", verticalOptOutHandler);
        secondaryHandlersBuilder.g("setAppMeasurementConsentConfig", consentConfigHandler);
        secondaryHandlersBuilder.g("setInspectorGesture", inspectorGestureHandler);
        secondaryHandlersBuilder.g("setTestMode", testModeHandler);
        secondaryHandlersBuilder.g("setPrivacyPreservingApiConsent", privacyConsentHandler);
        secondaryHandlersBuilder.g("invokeGetTopicsApiWithRecordObservation", topicsHandler);
        yp1 secondaryHandlers = secondaryHandlersBuilder.k();
        // The two string-keyed handler maps are joined into one registry object, which r receives.
        bv handlerRegistry = new bv(primaryHandlers, secondaryHandlers, 1);

        // Renderers
        ki0 mediationInfo = new ki0(parent.C0, parent.n, parent.j, 0);
        // m is assigned before adapterProvider, because adapterProvider, recursiveRenderer,
        // renderRequestHandler and r all take it.
        this.m = vp1.a(new bv(configModule, this.g, 8));
        vp1 adapterProvider = vp1.a(new d30(otherModule, parent.f, mediationInfo, this.m, parent.I));
        v40 configFlags = new v40(configModule, 2);
        vp1 fallbackProvider = vp1.a(gl1.F);
        // n combines adapterProvider with request factories, j and a fallback provider.
        // rendererSelector and renderRequestHandler both read it.
        this.n = vp1.a(new jb0(adapterProvider, parent.h, adRequestFactory, parent.r, this.j, configFlags, fallbackProvider, parent.f, parent.E));
        // selfInstance wraps this component so that the RTB, first-party, third-party and custom
        // renderer factories take it as input. It is created while the constructor is still
        // running, and fields o onward are assigned after this line.
        xp1 selfInstance = xp1.a(this);
        su rtbRendererFactory = new su(this.j, selfInstance, 4);
        d20 rtbCookieFactory = new d20(cookieProvider, (aq1) parent.o, 11);
        bk rtbRenderer = new bk(listenerProvider, parent.D0, rtbRendererFactory, rtbCookieFactory, 2);
        this.o = vp1.a(new dk(parent.g, parent.d, this.k));
        // p wraps listenerModule and is shared by firstPartyLoaderProvider and recursiveRenderer.
        this.p = new h30(listenerModule);
        vp1 firstPartyLoaderProvider = vp1.a(new w30(this.j, parent.E, this.o, parent.h, parent.F, requestProvider, this.p, parent.J, parent.K, parent.j, parent.k));
        vp1 firstPartyStateProvider = vp1.a(new j40(this.j, parent.h, this.f));
        h40 firstPartyRendererFactory = new h40(selfInstance, this.j, parent.c, firstPartyLoaderProvider, this.f, firstPartyStateProvider, adLoaderProvider);
        k10 firstPartyRenderer = new k10(5, firstPartyRendererFactory);
        v40 recursiveConfig = new v40(configModule, 3);
        cj0 adapterFactory = new cj0(adapterModule, 1);
        b70 recursiveListener = new b70(adModule, 14);
        k10 eventFactory = new k10(9, eventModule);
        vp1 externalProvider = vp1.a(new g30(listenerModule, 1));
        // recursiveRenderer appears twice in the renderer map: inside rendererSwitcher and under
        // its own key, RecursiveRendererBanner.
        r20 recursiveRenderer = new r20(parent.D, recursiveConfig, adapterFactory, recursiveListener, eventFactory, this.p, moduleFactory, externalProvider, adapterProvider, this.m);
        kh0 thirdPartyRendererFactory = new kh0(this.j, selfInstance, parent.c, 0);
        bk thirdPartyRenderer = new bk(listenerProvider, parent.D0, parent.E0, thirdPartyRendererFactory, 11);
        // rendererSwitcher pairs recursiveRenderer with thirdPartyRenderer, and thirdPartyRenderer
        // is also registered under its own key.
        bv rendererSwitcher = new bv(recursiveRenderer, thirdPartyRenderer, 6);
        cj0 customAdapterFactory = new cj0(adapterModule, 0);
        d30 customRenderer = new d30(this.j, selfInstance, listenerProvider, parent.D0, customAdapterFactory);
        // Six g calls follow, matching yp1.a(6). Each key maps to one renderer factory.
        to0 renderersBuilder = yp1.a(6);
        renderersBuilder.g("RtbRendererBanner", rtbRenderer);
        renderersBuilder.g("FirstPartyRendererBanner", firstPartyRenderer);
        renderersBuilder.g("RecursiveRendererSwitcher", rendererSwitcher);
        renderersBuilder.g("ThirdPartyRendererBanner", thirdPartyRenderer);
        renderersBuilder.g("CustomRenderer", customRenderer);
        renderersBuilder.g("RecursiveRendererBanner", recursiveRenderer);
        yp1 renderers = renderersBuilder.k();
        // q wraps the renderer map, and both rendererSelector and renderRequestHandler read it.
        this.q = vp1.a(new k10(7, renderers));
        va0 rendererSelector = new va0((aq1) parent.d, this.q, adapterProvider, this.n, 1);
        // renderRequestHandler brings together the listener, adapter, l, n, q, m and k providers
        // with rendererSelector and adLoaderProvider. Its only consumer is r.
        s40 renderRequestHandler = new s40(parent.g, listenerProvider, adapterProvider, this.l, this.n, parent.I, this.q, parent.d, this.m, this.k, rendererSelector, adLoaderProvider);

        // Completion listeners
        b00 requestCompletionListener = new b00(adRequestProvider, 19);
        vp1 signalCompletionListener = vp1.a(new u80(signalRequestProvider, 11));
        // Two k calls and no n call, matching bq1.a(2, 0); both entries build on request providers
        // shared with earlier sets.
        cc1 completionListenerSetBuilder = bq1.a(2, 0);
        completionListenerSetBuilder.k(requestCompletionListener);
        completionListenerSetBuilder.k(signalCompletionListener);
        bq1 completionListenerSet = completionListenerSetBuilder.p();
        vp1 completionListenerProvider = vp1.a(new a50(completionListenerSet, 15));
        // emptyInstance wraps null and is passed to r as its seventh argument.
        xp1 emptyInstance = xp1.b(null);

        // Cache and network handling
        d10 cacheFactory = new d10(parent.g, 17);
        d10 cacheKeyFactory = new d10(parent.S, 18);
        // The explicit casts match this d30 constructor's parameter types. cacheLoader is shared
        // by cacheHandler and networkCacheHandler.
        d30 cacheLoader = new d30((aq1) parent.g, (aq1) parent.R, (wp1) cacheKeyFactory, (aq1) parent.T, (aq1) parent.t, 8);
        bv cacheHandler = new bv(cacheFactory, cacheLoader, 24);
        vd0 networkConfig = new vd0(this.j, 6);
        bv networkCacheHandler = new bv(networkConfig, cacheLoader, 22);
        o80 networkRenderer = new o80(parent.g, this.f, networkCacheHandler, parent.d, extraProvider, this.k, 1);
        // A one-entry map whose key is the string Network and whose value is networkRenderer;
        // networkHandler pairs it with eventListenerFactory.
        LinkedHashMap networkRenderers = zv.H(1);
        networkRenderers.put("Network", networkRenderer);
        zp1 networkRendererMap = new zp1(networkRenderers);
        bv networkHandler = new bv(networkRendererMap, eventListenerFactory, 23);
        // r is where the request handler, handler registry, render request handler, completion
        // listeners, cache handler, request builder and network handler all come together, so it
        // must be assigned after every one of them.
        this.r = vp1.a(new w30(requestHandler, this.f, listenerProvider, handlerRegistry, renderRequestHandler, completionListenerProvider, emptyInstance, cacheHandler, requestBuilder, networkHandler, this.m));

        // The remaining fields repeat constructors used in the listener sets above, varying the
        // integer argument or the provider, so other code can reach each piece on its own.
        this.s = new u80(this.h, 23);
        this.t = new uf(19);
        this.u = new b00(adRequestProvider, 15);
        this.v = new u80(this.h, 21);
        this.w = new b70(adModule, 5);
        this.x = new w40(configModule);
        this.y = new b70(adModule, 10);
        this.z = new b00(adRequestProvider, 14);
        A = vp1.a(new u80(signalRequestProvider, 8));
        B = new u80(this.h, 27);
        C = new b70(adModule, 1);
        D = new b00(adRequestProvider, 16);
        E = vp1.a(new u80(signalRequestProvider, 10));
        F = new u80(this.h, 28);
        G = new b70(adModule, 4);
        H = new uf(23);
        I = new uf(25);
        J = new b70(adModule, 13);
        K = vp1.a(new b00(adRequestProvider, 17));
        L = vp1.a(new b00(adLoadProvider, 20));
        M = vp1.a(new u80(signalRequestProvider, 12));
        N = vp1.a(new u80(loadTaskProvider, 16));
        O = vp1.a(new vd0(appStateProvider, 3));
        P = vp1.a(new vd0(requestTaskProvider, 8));
        Q = new b70(adModule, 9);
        R = new uf(21);
        // Two n calls and no k call, matching bq1.a(0, 2); S wraps the resulting set.
        u80 pendingListeners = new u80(this.h, 26);
        b70 pendingAdListeners = new b70(adModule, 12);
        cc1 pendingListenerSetBuilder = bq1.a(0, 2);
        pendingListenerSetBuilder.n(pendingListeners);
        pendingListenerSetBuilder.n(pendingAdListeners);
        bq1 pendingListenerSet = pendingListenerSetBuilder.p();
        S = vp1.a(new a50(pendingListenerSet, 14));
        T = new b70(adModule, 0);
        U = new uf(26);
        V = new b70(adModule, 3);
        W = new l80(eventModule);
        // This is the only place viewModule is used, and it is paired with h.
        X = new u80(viewModule, this.h);
        Y = new b70(adModule, 6);
        Z = new uf(adModule);
        this.a0 = new d70(adModule);
        this.b0 = new b70(adModule, 7);
        c0 = new vd0(this.i, 0);
        this.d0 = new m80(eventModule);
        // A one-entry close-listener set, matching bq1.a(0, 1). The final fields e0, f0 and g0 are
        // assigned last, completing the requirement that every final field be set once.
        b70 closeListeners = new b70(adModule, 8);
        cc1 closeListenerSetBuilder = bq1.a(0, 1);
        closeListenerSetBuilder.n(closeListeners);
        bq1 closeListenerSet = closeListenerSetBuilder.p();
        this.e0 = vp1.a(new a50(closeListenerSet, 7));
        f0 = new uf(24);
        this.g0 = new uf(22);
    }
}
