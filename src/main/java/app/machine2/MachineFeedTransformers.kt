/*
 * Adds favorite flags, descriptions and vote extras to several kinds of feed responses, each
 * through an RxJava ObservableTransformer returned by a public method. Most flows run two flatMap
 * steps in a fixed order. A fetch step stores the incoming response in a holder, such as a
 * Ref.ObjectRef or a list, gathers ids from it and requests extra data, either from the yi fan
 * extra endpoint or through the user-keyed cache in fetchClassifyDescCached. A bind step then
 * writes the returned values onto the held objects and emits them, reading only what the fetch
 * step stored. Holders made in a transformer method are shared by every stream that transformer is
 * applied to; holders made inside a flow method belong to one application.
 */
package app.machine2

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.ClassifyDescRequestBean
import cc.topop.gacha.bean.requestbean.VoteExtraRequest
import cc.topop.gacha.bean.responsebean.Bonus
import cc.topop.gacha.bean.responsebean.DescribeMachine
import cc.topop.gacha.bean.responsebean.DescribeMachineContainer
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.BraleLiaV2
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.bean.responsebean.OuQiRecommendResponse
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.bean.responsebean.RecommendBoxs
import cc.topop.gacha.bean.responsebean.RecommendMachineContainer
import cc.topop.gacha.bean.responsebean.RecommendMachineFoot
import cc.topop.gacha.bean.responsebean.RecommendMachineHead
import cc.topop.gacha.bean.responsebean.VoteExtraResponse
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import com.chad.library.adapter.base.entity.MultiItemEntity
import api.BaseModel
import app.cache.CacheEntry
import app.cache.CacheManager
import app.cache.RemoteCache
import app.user.UserSession
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import kotlin.jvm.internal.Ref

/**
 * Extends BaseModel, which supplies the mApiService used here for the vote-extra, yi-fan-extra and
 * feed-extra requests.
 */
class MachineFeedTransformers : BaseModel() {

    /**
     * Builds a fresh pair of holders for each application of machineContainerTransformer. The
     * first flatMap fills them and requests descriptions, and the second flatMap reads them back
     * to build LocalMachineList.
     */
    private fun machineContainerFlow(
        model: MachineFeedTransformers,
        act: BaseActivity,
        origionObserable: Observable<MachineContainer>
    ) : Observable<LocalMachineList>{
        // Holds the machine list taken from the container, so the bind step can walk it after the
        // description response arrives.
        val mMachines = Ref.ObjectRef<List<Machine>>()
        // Holds the whole container, because the bind step still needs its bonus list.
        val mMachineContainer = Ref.ObjectRef<MachineContainer>()
        return origionObserable
                .flatMap { machineContainer ->
                    mMachineContainer.element = machineContainer
                    // Stores the container before the request is built, so the holder is set by
                    // the time the second flatMap runs.
                    fetchMachineFavorites(mMachines, model, act, machineContainer)
                }
                .flatMap { describeMachineContainer -> bindDescribeMachines(mMachineContainer, mMachines, describeMachineContainer) }
    }

    /**
     * Sends one id and one favorite source type per machine, in list order, to the cached
     * description lookup. Because the two lists are filled together, position i in each refers to
     * the same machine. If machines is null, both lists stay empty and are still sent.
     */
    private fun fetchMachineFavorites(
        mMachines: Ref.ObjectRef<List<Machine>>,
        model: MachineFeedTransformers,
        act: BaseActivity,
        machineContainer: MachineContainer
    ): Observable<DescribeMachineContainer>? {
        // This assignment is the one the bind step relies on; without it the bind loop would see a
        // null list and emit an empty LocalMachineList.
        mMachines.element = machineContainer.machines
        val sourceList = ArrayList<Long>()
        val sourceTypes = ArrayList<Int>()
        mMachines.element?.forEach {
            sourceList.add(it.id)
            sourceTypes.add(it.getFavoriteSrourceType())
        }
        // Neither forcing a refresh nor reading only from cache; the compose step unwraps the
        // BaseBean into the DescribeMachineContainer the next flatMap receives.
        return model.fetchClassifyDescCached(sourceList, sourceTypes, false, false)
                ?.compose(RxHttpReponseCompat.compatResult<DescribeMachineContainer>(act))

    }

    /**
     * Pairs machines, descriptions and bonuses by position rather than by lookup, and emits
     * exactly one LocalMachineList that has one entry per held machine. A description is kept only
     * when its id equals the machine id at the same index. The bonus is attached by index alone.
     * Example: machines with ids 7 and 9, descriptions with ids 7 and 8 and one bonus B. Index 0
     * gives machine 7 with description 7 and bonus B. Index 1 gives machine 9 with no description,
     * because 9 differs from 8, and no bonus, because the bonus list is too short.
     */
    private fun bindDescribeMachines(
        mMachineContainer: Ref.ObjectRef<MachineContainer>,
        mMachines: Ref.ObjectRef<List<Machine>>,
        describeMachineContainer: DescribeMachineContainer
    ): ObservableSource<LocalMachineList> {
        return ObservableSource<LocalMachineList> { emitter ->
            val describes = describeMachineContainer.machines
            val mBonus = mMachineContainer.element?.bonus
            val mList = arrayListOf<LocalMachine>()
            mMachines.let {
                // The loop bound comes from the held machine list; a null list yields zero
                // iterations.
                for (index in 0 until (it.element?.size ?: 0)) {
                    var machine: Machine?
                    if (index in 0 until (mMachines.element?.size ?: 0)) {
                        machine = mMachines.element!![index]
                    } else {
                        machine = null
                    }

                    var describe: DescribeMachine?
                    if (index < (describes?.size ?: 0) && index >= 0) {
                        describe = describes?.get(index)
                    } else {
                        describe = null
                    }

                    var bonus: Bonus?
                    if (index < (mBonus?.size ?: 0) && index >= 0) {
                        bonus = mBonus?.get(index)
                    } else {
                        bonus = null
                    }

                    // When both ids are null, for example when both entries are missing, the
                    // comparison is true and the pair is still built.
                    val localMachine = if (describe?.id == machine?.id) {
                        LocalMachine(machine, describe)
                    } else {
                        LocalMachine(machine, null)
                    }
                    // Writes onto the held Machine object itself, so the bonus is visible to
                    // anyone else holding that machine.
                    localMachine.machine?.mBonusEntity = bonus
                    mList.add(localMachine)
                }
            }
            // Emits synchronously and then completes, so each description response gives a single
            // list downstream.
            emitter.onNext(LocalMachineList(mList))
            emitter.onComplete()
        }
    }

    /**
     * Each call returns a new transformer, and each application of it creates its own holders
     * inside machineContainerFlow.
     */
    fun machineContainerTransformer(
        contextActivity: BaseActivity
    ): ObservableTransformer<MachineContainer, LocalMachineList> = ObservableTransformer { observable ->
        machineContainerFlow(this, contextActivity, observable)
    }

    /**
     * One MultiItemEntity list is made per application. The fetch step appends heads, machines and
     * feet to it, and the merge step rewrites its machine entries in place and emits that same
     * list object.
     */
    private fun recommendMachinesFlow(
        model: MachineFeedTransformers,
        act: BaseActivity,
        origionObserable: Observable<RecommendMachineContainer>
    ): Observable<List<MultiItemEntity>> {
        val mRecommendMachineContainer = arrayListOf<MultiItemEntity>()
        return origionObserable
                .flatMap { mContainer ->
                    fetchRecommendMachines(model, act, mRecommendMachineContainer, mContainer) }
                .flatMap{ describeMachineContainer ->
                    mergeDescribeMachines(mRecommendMachineContainer, describeMachineContainer) }
    }

    /**
     * Flattens each recommendation group into a head, its machines and a foot, while collecting
     * ids and source types only for the machines. Example: a group titled A with machines 1 and 2
     * appends Head(A), LocalMachine(1), LocalMachine(2) and Foot(A's target_uri, A); the ids sent
     * are 1 and 2. Machines are added without a description; the merge step fills that in later.
     */
    private fun fetchRecommendMachines(
        model: MachineFeedTransformers,
        act: BaseActivity,
        mRecommendMachineContainer: ArrayList<MultiItemEntity>,
        mContainer: RecommendMachineContainer
    ): Observable<DescribeMachineContainer>? {
        val sourceList = ArrayList<Long>()
        val sourceTypes = ArrayList<Int>()
        mContainer.machines?.forEach {
            mRecommendMachineContainer.add(RecommendMachineHead(it.title))
            it.list?.forEach { machine ->
                sourceList.add(machine.id)
                mRecommendMachineContainer.add(LocalMachine(machine, null))
                sourceTypes.add(machine.getFavoriteSrourceType())
            }
            mRecommendMachineContainer.add(RecommendMachineFoot(it.target_uri, it.title))
        }
        // Uses the same cached description lookup as the machine container flow, with no forced
        // refresh and not cache-only.
        return model.fetchClassifyDescCached(sourceList, sourceTypes, false, false)
                ?.compose(RxHttpReponseCompat.compatResult<DescribeMachineContainer>(act))
    }

    /**
     * Replaces each LocalMachine entry with a copy whose descMachine is the first description with
     * the same machine id, or null when none matches. Heads and feet are left untouched. The match
     * is by id, so the order of the descriptions does not matter here, unlike in
     * bindDescribeMachines.
     */
    private fun mergeDescribeMachines(
        mRecommendMachineContainer: ArrayList<MultiItemEntity>,
        describeMachineContainer: DescribeMachineContainer
    ): ObservableSource<List<MultiItemEntity>> {
        return ObservableSource<List<MultiItemEntity>> { emitter ->
            val describes = describeMachineContainer.machines
            mRecommendMachineContainer.forEachIndexed { index, listItem ->
                if (listItem is LocalMachine) {
                    // Setting an element by index does not change the list's structure, so the
                    // forEachIndexed pass continues over the same entries. describes must be
                    // non-null whenever the list holds at least one LocalMachine.
                    mRecommendMachineContainer[index] = listItem.copy(descMachine =
                    describes!!.filter {
                        it?.id == listItem.machine?.id
                    }.firstOrNull())
                }
            }
            // Emits the same list instance that the fetch step filled.
            emitter.onNext(mRecommendMachineContainer)
            emitter.onComplete()
        }
    }

    /**
     * Each call returns a new transformer; the list used by the flow is made when the transformer
     * is applied.
     */
    fun recommendMachinesTransformer(
        contextActivity: BaseActivity
    ): ObservableTransformer<RecommendMachineContainer, List<MultiItemEntity>> = ObservableTransformer { observable ->
        recommendMachinesFlow(this, contextActivity, observable)
    }

    /**
     * Needs no holder, because the vote-extra lookup is chained inside fetchVoteExtras and already
     * yields the completed post list.
     */
    private fun postListFlow(
        act: BaseActivity,
        originObservable: Observable<List<MultiItemEntity>>
    ): Observable<List<MultiItemEntity>> {
        return originObservable
                .flatMap { mResultList ->
                    fetchVoteExtras(act, mResultList)
                }
                .flatMap { mResultList ->
                    emitPostList(mResultList)
                }
    }

    /**
     * Passes the list through unchanged as one emission followed by completion.
     */
    private fun emitPostList(mResultList: List<MultiItemEntity>): ObservableSource<List<MultiItemEntity>> {
        return ObservableSource<List<MultiItemEntity>> { emitter ->
            emitter.onNext(mResultList)
            emitter.onComplete()
        }
    }

    /**
     * Collects the vote_id of every PostNew that is marked as a vote and has a card with a
     * non-null vote_id, then asks for all their extras in one request. Posts of other types are
     * skipped. An empty id list still produces a request.
     */
    private fun fetchVoteExtras(
        act: BaseActivity,
        postList: List<MultiItemEntity>
    ): Observable<List<MultiItemEntity>>? {
        val voteList = arrayListOf<Long>()
        postList.forEach {
            if (it is PostNew) {
                if (it.isVote) {
                    it.content?.card?.let { card ->
                        card.vote_id?.let { vote_id ->
                            voteList.add(vote_id)
                        }
                    }
                }
            }
        }
        // After compatResult unwraps the response, the extras are attached to the same list that
        // was scanned, so the ids and posts stay in step.
        return mApiService.getVoteExtra(VoteExtraRequest(voteList))
                .compose(RxHttpReponseCompat.compatResult<VoteExtraResponse>(act))
                ?.flatMap { voteExtras ->
                    attachVoteExtras(postList, voteExtras)
                }
    }

    /**
     * Mutates the cards in place and returns the same list object. Each vote post gets the first
     * extra whose id equals its card's vote_id. A post with no matching extra, or with a null
     * extra list, keeps whatever voteExtra its card already had.
     */
    private fun attachVoteExtras(
        postList: List<MultiItemEntity>,
        voteExtras: VoteExtraResponse
    ): Observable<List<MultiItemEntity>> {
        postList.forEach {
            if (it is PostNew) {
                if (it.isVote) {//判断是否投票
                    // The match returns false for a post without a card, so such posts are never
                    // matched.
                    val mVoteExtra = voteExtras.extra?.firstOrNull { extra ->
                        it.content?.card?.let { card ->
                            extra.id == card.vote_id
                        } ?: false
                    }
                    if (mVoteExtra != null) {
                        it.content?.card?.voteExtra = voteExtras.extra?.firstOrNull { extra ->
                            it.content?.card?.let { card ->
                                extra.id == card.vote_id
                            } ?: false
                        }
                    }
                }
            }
        }
        // Wraps the mutated list so it can feed the next flatMap in postListFlow.
        return Observable.just(postList)
    }

    fun postListTransformer(
        contextActivity: BaseActivity
    ): ObservableTransformer<List<MultiItemEntity>, List<MultiItemEntity>> = ObservableTransformer { observable ->
        postListFlow(contextActivity, observable)
    }

    /**
     * The holder comes from classifyBoxTransformer rather than being created here, so every stream
     * using one transformer writes to the same holder.
     */
    private fun classifyBoxFlow(
        mBox: Ref.ObjectRef<OuQiClassifyBox>,
        model: MachineFeedTransformers,
        act: BaseActivity,
        origionObserable: Observable<OuQiClassifyBox>
    ): Observable<OuQiClassifyBox> {
        return origionObserable
                .flatMap { mOuQiClassifyBox ->
                    fetchClassifyFavorites(mBox, model, act, mOuQiClassifyBox)
                }
                .flatMap { describeMachineContainer ->
                    bindClassifyFavorites(mBox, describeMachineContainer)
                }
    }

    /**
     * Stores the box, then requests the yi fan extra for that single box id.
     */
    private fun fetchClassifyFavorites(
        mBox: Ref.ObjectRef<OuQiClassifyBox>,
        model: MachineFeedTransformers,
        act: BaseActivity,
        mOuQiClassifyBox: OuQiClassifyBox
    ): Observable<DescribeMachineContainer>? {
        mBox.element = mOuQiClassifyBox
        val sourceList = arrayListOf<Long>()
        sourceList.add(mOuQiClassifyBox.id)
        return model.apiOfYiFanExtra(sourceList)
                ?.compose(
                        RxHttpReponseCompat
                                .compatResult<DescribeMachineContainer>(
                                        act
                                )
                )
    }

    /**
     * Copies is_favorite and favorite from the first returned box onto the held box. When the
     * response has no boxes, the held values stay as they were. When the holder is still empty,
     * the stream completes without emitting a box.
     */
    private fun bindClassifyFavorites(
        mBox: Ref.ObjectRef<OuQiClassifyBox>,
        describeMachineContainer: DescribeMachineContainer
    ) = ObservableSource<OuQiClassifyBox> { emitter ->
        if (describeMachineContainer.boxes.size > 0) {
            mBox.element?.isFavorite = describeMachineContainer.boxes[0].is_favorite
            mBox.element?.favorite = describeMachineContainer.boxes[0].favorite
        }
        if (mBox.element != null) {
            emitter.onNext(mBox.element!!)
        }
        emitter.onComplete()
    }

    /**
     * The holder is made once here, when the transformer is built, and is not made again per
     * application.
     */
    fun classifyBoxTransformer(
        contextActivity: BaseActivity
    ): ObservableTransformer<OuQiClassifyBox, OuQiClassifyBox> {
        val mBox = Ref.ObjectRef<OuQiClassifyBox>()
        return ObservableTransformer { observable ->
            classifyBoxFlow(mBox, this, contextActivity, observable)
        }
    }

    /**
     * The list holder is supplied by yiFanTransformer, starting as an empty list.
     */
    private fun yiFanFlow(
        mYiFanList: Ref.ObjectRef<ArrayList<OuQiClassifyBox>>,
        model: MachineFeedTransformers,
        act: BaseActivity,
        origionObserable: Observable<YiFanResponse>
    ): Observable<YiFanResponse> {
        return origionObserable
                .flatMap { origionYiFanResponse ->
                    fetchYiFanFavorites(mYiFanList, model, act, origionYiFanResponse)
                }
                .flatMap { describeMachineContainer ->
                    bindYiFanFavorites(mYiFanList, describeMachineContainer)
                }
    }

    /**
     * Keeps the response's box list as the holder value when it is an ArrayList. When boxes is
     * null or another kind of list, the holder gets a new empty list while the ids are still
     * collected from boxes. In that case the bind step has nothing to update.
     */
    private fun fetchYiFanFavorites(
        mYiFanList: Ref.ObjectRef<ArrayList<OuQiClassifyBox>>,
        model: MachineFeedTransformers,
        act: BaseActivity,
        origionYiFanResponse: YiFanResponse
    ): Observable<DescribeMachineContainer>? {
        mYiFanList.element = (origionYiFanResponse.boxes as? ArrayList<OuQiClassifyBox>)
                ?: arrayListOf()
        val sourceList = arrayListOf<Long>()
        origionYiFanResponse.boxes?.forEach {
            sourceList.add(it.id)
        }
        // Logs the requested ids under the yifan_resume_favorite tag.
        TLog.d("yifan_resume_favorite", sourceList.toString())
        return model.apiOfYiFanExtra(sourceList)
                ?.compose(
                        RxHttpReponseCompat
                                .compatResult<DescribeMachineContainer>(
                                        act
                                )
                )
    }

    /**
     * For each held box, sets isFavorite and favorite from the first returned box with the same
     * id. Both become null when no returned box matches. Example: held boxes 3 and 4 with a
     * returned box 3 marked as favorite; box 3 is marked, and box 4 gets null for both fields.
     */
    private fun bindYiFanFavorites(
        mYiFanList: Ref.ObjectRef<ArrayList<OuQiClassifyBox>>,
        describeMachineContainer: DescribeMachineContainer
    ) = ObservableSource<YiFanResponse> { emitter ->
        mYiFanList.element.forEach { item ->
            item.isFavorite = describeMachineContainer.boxes.filter {
                it.id == item.id
            }.firstOrNull()?.is_favorite
            item.favorite = describeMachineContainer.boxes.filter {
                it.id == item.id
            }.firstOrNull()?.favorite
        }
        // Builds a new YiFanResponse that carries only the held boxes list; no other field of the
        // incoming response is copied onto it.
        val yiFanResponse = YiFanResponse().apply {
            this.boxes = mYiFanList.element
        }
        emitter.onNext(yiFanResponse)
        emitter.onComplete()
    }

    /**
     * Creates and pre-fills the holder once, so every stream this transformer is applied to shares
     * it.
     */
    fun yiFanTransformer(
        contextActivity: BaseActivity
    ): ObservableTransformer<YiFanResponse, YiFanResponse> {
        val mYiFanList = Ref.ObjectRef<ArrayList<OuQiClassifyBox>>()
        mYiFanList.element = arrayListOf()
        return ObservableTransformer { observable ->
            yiFanFlow(mYiFanList, this, contextActivity, observable)
        }
    }

    /**
     * Sends only ids, with no source types; this is the lookup used by the classify box, yi fan,
     * ou qi and recommend-box flows.
     */
    fun apiOfYiFanExtra(sourceList: ArrayList<Long>): Observable<BaseBean<DescribeMachineContainer>>? {
        return mApiService.getYiFanExtra(
                ClassifyDescRequestBean().apply {
                    this.ids = sourceList
                }
        )
    }

    // 查询收藏状态，结果按当前用户 id 缓存
    fun fetchClassifyDescCached(
        sourceList: ArrayList<Long>,
        sourceTypes: List<Int>,
        forceRefresh: Boolean,
        cacheOnly: Boolean
    ): Observable<BaseBean<DescribeMachineContainer>>? {
        // Ids and source types go to the request in matching order; the callers build the two
        // lists together.
        val requestBean = ClassifyDescRequestBean().apply {
            this.ids = sourceList
            this.source_type = sourceTypes
        }
        // The key is the current user id, or 0 when there is no user, followed by a fixed suffix.
        // For example, user 42 gives 42RECOMMEND_CLASSIFY_DESC.
        val keyOfVipMember = "${UserSession.getUser()?.id ?: 0}RECOMMEND_CLASSIFY_DESC"
        return CacheManager.getInstance()?.getOrFetch(
            keyOfVipMember, forceRefresh,
            cacheOnly, object : RemoteCache<BaseBean<DescribeMachineContainer>>() {
                    // The remote fetch is called with the request built above; whether it runs
                    // depends on forceRefresh, cacheOnly and what CacheManager already holds.
                    override fun get(key: String): Observable<BaseBean<DescribeMachineContainer>> {
                        return mApiService.feedExtra(requestBean)
                    }
                }
            )
                ?.flatMap { modelCache: CacheEntry ->
                    val gson = Gson()
                    // Parsing with the raw BaseBean class gives Gson no type for data, so data
                    // comes back as a generic JSON structure instead of a
                    // DescribeMachineContainer.
                    val baseBean = gson.fromJson(
                        modelCache.getJson(), BaseBean::class.java
                    )
                    // Turning data back into JSON and parsing it with the concrete class produces
                    // a typed DescribeMachineContainer.
                    val container = gson.fromJson(
                        gson.toJson(baseBean.data),
                        DescribeMachineContainer::class.java
                    )
                    // Rebuilds a typed BaseBean with the original code and message, so callers can
                    // compose compatResult on it like on a direct API response.
                    val finalBean =
                        BaseBean<DescribeMachineContainer>()
                    finalBean.code = baseBean.code
                    finalBean.message = baseBean.message
                    finalBean.data = container
                    Observable.just(finalBean)
                }
    }

    /**
     * The response holder comes from recommendOuQiTransformer and is shared by every stream that
     * transformer is applied to.
     */
    private fun recommendOuQiFlow(
        mOuQiRecommendResponse: Ref.ObjectRef<OuQiRecommendResponse>,
        model: MachineFeedTransformers,
        act: BaseActivity,
        origionObserable: Observable<OuQiRecommendResponse>
    ): Observable<OuQiRecommendResponse> {
        return origionObserable
                .flatMap { origionYiFanResponse ->
                    fetchOuQiFavorites(mOuQiRecommendResponse, model, act, origionYiFanResponse)
                }
                .flatMap { describeMachineContainer ->
                    bindOuQiFavorites(mOuQiRecommendResponse, describeMachineContainer)
                }
    }

    /**
     * Makes a new holder per application, because mangHeBoxDetailTransformer creates none.
     */
    private fun mangHeBoxDetailFlow(
        model: MachineFeedTransformers,
        act: BaseActivity,
        origionObserable: Observable<MangHeBoxDetailResponse>
    ) : Observable<MangHeBoxDetailResponse> {
        val mMangHeBoxDetailResponse = Ref.ObjectRef<MangHeBoxDetailResponse>()
        return origionObserable
                .flatMap { origionYiFanResponse ->
                    fetchMangHeFavorites(mMangHeBoxDetailResponse, model, act, origionYiFanResponse)
                }
                .flatMap { describeMachineContainer ->
                    bindMangHeFavorites(mMangHeBoxDetailResponse, describeMachineContainer)
                }
    }
    /**
     * Stores the response and then gathers the ids of its total boxes and of every box in every
     * block for one yi fan extra request.
     */
    private fun fetchOuQiFavorites(
        mOuQiRecommendResponse: Ref.ObjectRef<OuQiRecommendResponse>,
        model: MachineFeedTransformers,
        act: BaseActivity,
        origionYiFanResponse: OuQiRecommendResponse
    ): Observable<DescribeMachineContainer>? {
        mOuQiRecommendResponse.element = origionYiFanResponse
        val sourceList = arrayListOf<Long>()
        // Ids from totalBoxes come first, then those from blocks, and an id that appears in both
        // places is sent twice.
        if (origionYiFanResponse.totalBoxes != null) {
            mOuQiRecommendResponse.element?.totalBoxes?.forEach { totalBox ->
                sourceList.add(totalBox.id)
            }
        }
        mOuQiRecommendResponse.element?.blocks?.forEach { block ->
            block.list?.forEach { box ->
                sourceList.add(box.id)
            }
        }
        return model.apiOfYiFanExtra(sourceList)
                ?.compose(
                        RxHttpReponseCompat
                                .compatResult<DescribeMachineContainer>(
                                        act
                                )
                )
    }

    /**
     * Sends at most one id, the detail's machine id, tagged with the SOURCE_FAVORITE_MANGHE source
     * type. When the machine is null, both lists are sent empty.
     */
    private fun fetchMangHeFavorites(
        mMangHeBoxDetailResponse: Ref.ObjectRef<MangHeBoxDetailResponse>,
        model: MachineFeedTransformers,
        act: BaseActivity,
        mMangHeBoxDetailResponse2: MangHeBoxDetailResponse
    ): Observable<DescribeMachineContainer>? {
        var mMachine = mMangHeBoxDetailResponse2.machine
        mMangHeBoxDetailResponse.element = mMangHeBoxDetailResponse2
        val sourceList = ArrayList<Long>()
        val sourceTypes = ArrayList<Int>()

        mMachine?.let {
            sourceList.add(it.id)
            sourceTypes.add(Machine.SOURCE_FAVORITE_MANGHE)
        }

        // Goes through the user-keyed cache rather than the yi fan endpoint, because the answer is
        // read from the response's machines list.
        return model.fetchClassifyDescCached(sourceList, sourceTypes, false, false)
                ?.compose(
                        RxHttpReponseCompat
                                .compatResult<DescribeMachineContainer>(
                                        act
                                )
                )
    }

    /**
     * Matches by id, so the order of ids set by the fetch step does not matter here. Each total
     * box and block box gets the is_favorite and favorite of the first returned box with the same
     * id, or null for both when none matches. The held response object itself is emitted, with its
     * boxes updated in place.
     */
    private fun bindOuQiFavorites(
        mOuQiRecommendResponse: Ref.ObjectRef<OuQiRecommendResponse>,
        describeMachineContainer: DescribeMachineContainer
    ) = ObservableSource<OuQiRecommendResponse> { emitter ->
        // 处理totalBox参数
        mOuQiRecommendResponse.element?.totalBoxes?.forEach { box ->
            box.isFavorite = describeMachineContainer.boxes.filter {
                it.id == box.id
            }.firstOrNull()?.is_favorite
            box.favorite = describeMachineContainer.boxes.filter {
                it.id == box.id
            }.firstOrNull()?.favorite
        }
        // 处理blocks参数
        mOuQiRecommendResponse.element?.blocks?.forEach { block ->
            block.list?.forEach { box ->
                box.isFavorite = describeMachineContainer.boxes.filter {
                    it.id == box.id
                }.firstOrNull()?.is_favorite
                box.favorite = describeMachineContainer.boxes.filter {
                    it.id == box.id
                }.firstOrNull()?.favorite
            }
        }
        // With no stored response the stream completes without emitting.
        if (mOuQiRecommendResponse.element != null) {
            emitter.onNext(mOuQiRecommendResponse.element!!)
        }
        emitter.onComplete()
    }

    /**
     * Reads only the first returned machine, matching the single id sent by fetchMangHeFavorites.
     * An empty machines list sets both fields on the held machine to null.
     */
    private fun bindMangHeFavorites(
        mMangHeBoxDetailResponse: Ref.ObjectRef<MangHeBoxDetailResponse>,
        describeMachineContainer: DescribeMachineContainer
    ) = ObservableSource<MangHeBoxDetailResponse> { emitter ->
        val mMangHe = describeMachineContainer.machines.firstOrNull()

        mMangHeBoxDetailResponse.element?.machine?.is_favorite = mMangHe?.is_favorite
        mMangHeBoxDetailResponse.element?.machine?.favorite = mMangHe?.favorite

        if (mMangHeBoxDetailResponse.element != null) {
            emitter.onNext(mMangHeBoxDetailResponse.element!!)
        }
        emitter.onComplete()
    }

    /**
     * The holder is made once per call of this method, not once per stream.
     */
    fun recommendOuQiTransformer(
        contextActivity: BaseActivity
    ): ObservableTransformer<OuQiRecommendResponse, OuQiRecommendResponse> {
        val mOuQiRecommendResponse = Ref.ObjectRef<OuQiRecommendResponse>()
        return ObservableTransformer { observable ->
            recommendOuQiFlow(mOuQiRecommendResponse, this, contextActivity, observable)
        }
    }

    /**
     * Holds no state itself; the flow creates its holder on each application.
     */
    fun mangHeBoxDetailTransformer(
        contextActivity: BaseActivity
    ): ObservableTransformer<MangHeBoxDetailResponse, MangHeBoxDetailResponse> {
        return ObservableTransformer { observable ->
            mangHeBoxDetailFlow(this, contextActivity, observable)
        }
    }

    // 推荐Box Start
    private fun recommendBoxesFlow(
        mYiFanList: Ref.ObjectRef<ArrayList<OuQiClassifyBox>>,
        mRecommendBoxResponse: Ref.ObjectRef<RecommendBoxs>,
        model: MachineFeedTransformers,
        act: BaseActivity,
        origionObserable: Observable<RecommendBoxs>
    ) : Observable<RecommendBoxs>{
        // The first flatMap fills both holders and requests favorites, and the second writes the
        // results through them and emits the stored RecommendBoxs.
        return origionObserable
                .flatMap { origionYiFanResponse ->
                    fetchRecommendBoxes(
                            mRecommendBoxResponse,
                            mYiFanList,
                            model,
                            act,
                            origionYiFanResponse
                    )
                }
                .flatMap { describeMachineContainer ->
                    bindRecommendBoxFavorites(
                            mYiFanList,
                            mRecommendBoxResponse,
                            describeMachineContainer
                    )
                }
    }

    /**
     * Stores the response and copies every box from every category, in order, into the flat list
     * holder, then collects their ids in the same order. Example: categories [1, 2] and [3] give
     * the flat list 1, 2, 3 and the ids 1, 2, 3.
     */
    private fun fetchRecommendBoxes(
        mRecommendBoxResponse: Ref.ObjectRef<RecommendBoxs>,
        mYiFanList: Ref.ObjectRef<ArrayList<OuQiClassifyBox>>,
        model: MachineFeedTransformers,
        act: BaseActivity,
        origionYiFanResponse: RecommendBoxs
    ): Observable<DescribeMachineContainer>? {
        mRecommendBoxResponse.element = origionYiFanResponse

        val boxList = arrayListOf<OuQiClassifyBox>()
        origionYiFanResponse.boxes?.forEach { category ->
            category.list?.forEach { box ->
                boxList.add(box)
            }
        }
        // The flat list holds the same box objects as the categories, not copies, so setting a
        // field through one is visible through the other.
        mYiFanList.element = boxList

        val sourceList = arrayListOf<Long>()
        origionYiFanResponse.boxes?.forEach { category ->
            category.list?.forEach { box ->
                sourceList.add(box.id)
            }
        }
        TLog.d("yifan_resume_favorite", sourceList.toString())

        return model.apiOfYiFanExtra(sourceList)
                ?.compose(
                        RxHttpReponseCompat
                                .compatResult<DescribeMachineContainer>(
                                        act
                                )
                )
    }

    /**
     * Updates the flat list first and then walks the categories. Because both reach the same box
     * objects, the second pass writes the same values a second time. A box with no matching id
     * gets null for both fields. The stored response is emitted only when it is set.
     */
    private fun bindRecommendBoxFavorites(
        mYiFanList: Ref.ObjectRef<ArrayList<OuQiClassifyBox>>,
        mRecommendBoxResponse: Ref.ObjectRef<RecommendBoxs>,
        describeMachineContainer: DescribeMachineContainer
    ) = ObservableSource<RecommendBoxs> { emitter ->
        mYiFanList.element.forEach { item ->
            item.isFavorite = describeMachineContainer.boxes.filter {
                it.id == item.id
            }.firstOrNull()?.is_favorite
            item.favorite = describeMachineContainer.boxes.filter {
                it.id == item.id
            }.firstOrNull()?.favorite
        }

        mRecommendBoxResponse.element?.let { origionYiFanResponse ->
            // 更新categorys中的box信息
            origionYiFanResponse.boxes?.forEach { category ->
                category.list?.forEach { origionBox ->
                    origionBox.isFavorite = describeMachineContainer.boxes.firstOrNull {
                        it.id == origionBox.id
                    }?.is_favorite
                    origionBox.favorite = describeMachineContainer.boxes.firstOrNull {
                        it.id == origionBox.id
                    }?.favorite
                }
            }
            emitter.onNext(origionYiFanResponse)
        }
        emitter.onComplete()
    }

    /**
     * Both holders are made once here and are shared by every stream this transformer is applied
     * to.
     */
    fun recommendBoxesTransformer(
        contextActivity: BaseActivity
    ): ObservableTransformer<RecommendBoxs, RecommendBoxs> {
        val mYiFanList = Ref.ObjectRef<ArrayList<OuQiClassifyBox>>()
        mYiFanList.element = arrayListOf()
        val mRecommendBoxResponse = Ref.ObjectRef<RecommendBoxs>()

        return ObservableTransformer { observable ->
            recommendBoxesFlow(mYiFanList, mRecommendBoxResponse, this, contextActivity, observable)
        }
    }
    // 推荐Box End

    private fun braleLiaFlow(
        model: MachineFeedTransformers,
        act: BaseActivity,
        origionObserable: Observable<BraleLiaV2>
    ) : Observable<BraleLiaV2> {
        // Holds the incoming object so the bind step can set its favorite flag after the lookup
        // returns.
        val mMachine = Ref.ObjectRef<BraleLiaV2>()
        return origionObserable
                .flatMap { machine ->
                    fetchBraleLiaFavorites(
                            mMachine,
                            model,
                            act,
                            machine
                    )
                }
                .flatMap { describeMachineContainer ->
                    bindBraleLiaFavorites(
                            mMachine,
                            describeMachineContainer
                    )
                }
    }

    /**
     * Requests the favorite state of this single object through the user-keyed cache, using the
     * SOURCE_FAVORITE_MANGHE source type.
     */
    private fun fetchBraleLiaFavorites(
        mMachine: Ref.ObjectRef<BraleLiaV2>,
        model: MachineFeedTransformers,
        act: BaseActivity,
        machine: BraleLiaV2
    ): Observable<DescribeMachineContainer>? {
        mMachine.element = machine
        val sourceList = arrayListOf<Long>()
        val sourceTyep = arrayListOf<Int>()
        sourceList.add(machine.id)
        sourceTyep.add(Machine.SOURCE_FAVORITE_MANGHE)
        return model.fetchClassifyDescCached(sourceList, sourceTyep,false, false)
                ?.compose(
                        RxHttpReponseCompat
                                .compatResult<DescribeMachineContainer>(
                                        act
                                )
                )
    }

    /**
     * Copies only is_favorite from the first returned machine; an empty machines list sets it to
     * null. The held object is emitted when present, and the stream then completes.
     */
    private fun bindBraleLiaFavorites(
        mMachine: Ref.ObjectRef<BraleLiaV2>,
        describeMachineContainer: DescribeMachineContainer
    ): ObservableSource<BraleLiaV2> {
        return ObservableSource<BraleLiaV2> { emitter ->
            val machine = describeMachineContainer.machines.firstOrNull()
            mMachine.element?.is_favorite = machine?.is_favorite
            mMachine.element?.let { emitter.onNext(it) }
            emitter.onComplete()
        }

    }

    /**
     * Each call returns a new transformer, and braleLiaFlow makes a new holder for every stream it
     * is applied to.
     */
    fun braleLiaTransformer(
        contextActivity: BaseActivity
    ): ObservableTransformer<BraleLiaV2, BraleLiaV2> = ObservableTransformer { observable ->
        braleLiaFlow(this, contextActivity, observable)
    }
}
