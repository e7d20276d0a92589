/*
 * Turns milestone calls on MilestoneSource into ApiResult values for the screens above it. Most
 * methods pass their arguments to one source call and hand the response to the inherited
 * responseToResult. If anything throws, they build a new Failure that keeps only the error
 * message. getMilestoneStatus first builds a multipart upload from a file path and a session code.
 * downloadFile skips the source and gives a URL built from an id to the system download manager,
 * with a token read from Hawk as its header. The only state the calls share is the constructor's
 * source, checker and download manager plus that stored token, so they need no fixed call order.
 */
package app.evmevo.data

import com.orhanobut.hawk.Hawk
import android.app.DownloadManager
import android.net.Uri
import android.os.Environment

import app.network.ApiResult
import app.network.NetworkStateChecker
import app.repository2.ApiResultMapper
import app.util.text.toFileRequestBody
import app.util.text.toRequestBody

import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import cyrivan.itdivision.features.student.milestone.model.Milestone
import cyrivan.itdivision.features.student.milestone.model.evmevo.EvmevoDetailStudentDCSModel
import cyrivan.itdivision.features.student.milestone.model.evmevo.EvmevoDetailStudentDRMModel
import cyrivan.itdivision.features.student.milestone.model.evmevo.EvmevoListStudentModel
import cyrivan.itdivision.features.student.milestone.model.cyrira1.sttqc.STTQCDetailModel
import cyrivan.itdivision.features.student.milestone.model.cyrira1.sttqc.STTQCListModel
import cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex.SOLMEDEXAddRequest
import cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex.SOLMEDEXAddStartModel
import cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex.SOLMEDEXDetailModel
import cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex.SOLMEDEXListModel
import cyrivan.itdivision.features.student.milestone.model.cyrira1.velvovex.VELVOVEXDetailModel
import cyrivan.itdivision.features.student.milestone.model.cyrira1.velvovex.VELVOVEXListModel
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_qc.STBQCDetailModel
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_qc.STBQCListModel
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req.PELSATOAddRequest
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req.PELSATOAddStartModel
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req.PELSATODetailModel
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req.PELSATOListModel
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_res.LORSALIXDetailModel
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_res.LORSALIXListModel
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_cer.GRADCERDetailModel
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_cer.GRADCERListModel
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.PELBEDEXAddRequest
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.PELBEDEXAddStartModel
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.PELBEDEXDetailModel
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.PELBEDEXListModel
import cyrivan.itdivision.features.student.milestone.model.outline.OutlineModel
import cyrivan.itdivision.features.student.milestone.model.qualification.QualificationFile
import cyrivan.itdivision.features.student.milestone.model.qualification.QualificationListModel
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_qc.SPQCDetailModel
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_qc.SPQCListModel
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req.SELLATOAddRequest
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req.SELLATOAddStartModel
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req.SELLATODetailModel
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req.SELLATOListModel
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_res.SPRESDetailModel
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_res.SPRESListModel
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_qc.SHPQCDetailModel
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_qc.SHPQCListModel
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req.OBRETIXAddRequestModel
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req.OBRETIXAddStartModel
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req.OBRETIXDetailModel
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req.OBRETIXListModel
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_res.PRILERIADetailModel
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_res.PRILERIAListModel
import cyrivan.itdivision.features.student.milestone.model.spf.SPFDetailModel
import cyrivan.itdivision.features.student.milestone.model.spf.SPFListModel
import cyrivan.itdivision.features.student.milestone.model.symposium.SymposiumDetailModel
import cyrivan.itdivision.features.student.milestone.model.symposium.SymposiumListModel
import cyrivan.itdivision.features.student.milestone.model.symposiumdissertation.SymposiumDissertationDetailModel
import cyrivan.itdivision.features.student.milestone.model.symposiumdissertation.SymposiumDissertationListModel
import cyrivan.itdivision.features.student.milestone.source.MilestoneSource

import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.io.File

/**
 * Repository over MilestoneSource. Each method passes the source response through responseToResult
 * from ApiResultMapper, which is built with the NetworkStateChecker. Any exception thrown on the
 * way is turned into ApiResult.Failure, so callers of these methods get a result value, not a
 * throw. downloadFile is the one exception: it returns nothing, and a failure to queue is only logged.
 */
class MilestoneRepositoryImpl(private val dataSource: MilestoneSource,
                              stateManager: NetworkStateChecker,
                              private val downloadManager: Any?)
    : MilestoneApi, ApiResultMapper(stateManager)
{
    /**
     * The inner return leaves the method with whatever responseToResult gives, so the try
     * expression produces a value only on the catch path. The same shape repeats in nearly every
     * method below.
     */
    override suspend fun getPELBEDEXAddStart(id: String): ApiResult<PELBEDEXAddStartModel> {
      return try {
          return responseToResult(dataSource.getPELBEDEXAddStart(id))

      } catch (e : Exception) {
          // The new Exception carries only the message text. The original exception class and its
          // stack trace are dropped, and an error thrown with no message gives a Failure whose
          // exception message is null.
          ApiResult.Failure(Exception(e.message))
      }
    }

    /**
     * List methods like this one return ApiResult of a List, so the caller gets the whole
     * collection at once. The detail method that follows takes the same kind of id string and
     * returns one model.
     */
    override suspend fun getPRILERIAList(id: String): ApiResult<List<PRILERIAListModel>> {
        return try {
            return responseToResult(dataSource.getPRILERIAList(id))

        } catch (e : Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }

    override suspend fun getPRILERIADetail(id: String): ApiResult<PRILERIADetailModel> {
       return try {
           return responseToResult(dataSource.getPRILERIADetail(id))

       } catch (e : Exception) {
           ApiResult.Failure(Exception(e.message))
       }
    }

    /**
     * There are five add-start fetches: this one, SOLMEDEX, SELLATO, OBRETIX and PELBEDEX. Each
     * returns one model for an id. The five matching send methods further down take request
     * objects instead of an id.
     */
    override suspend fun getPELSATOAddStart(id: String): ApiResult<PELSATOAddStartModel> {
       return try {
           return responseToResult(dataSource.getPELSATOAddStart(id))

       } catch (e : Exception) {
           ApiResult.Failure(Exception(e.message))
       }
    }

    override suspend fun getSOLMEDEXAddStart(id: String): ApiResult<SOLMEDEXAddStartModel> {
       return try {
           return responseToResult(dataSource.getSOLMEDEXAddStart(id))

       } catch (e : Exception) {
           ApiResult.Failure(Exception(e.message))
       }
    }

    /**
     * LORSALIX has only a list and a detail call here, with no add-start or send method, the same
     * as VELVOVEX below.
     */
    override suspend fun getLORSALIXList(id: String): ApiResult<List<LORSALIXListModel>> {
       return try {
           return responseToResult(dataSource.getLORSALIXList(id))

       } catch (e : Exception) {
           ApiResult.Failure(Exception(e.message))
       }
    }

    override suspend fun getVELVOVEXList(id: String): ApiResult<List<VELVOVEXListModel>> {
       return try {
           return responseToResult(dataSource.getVELVOVEXList(id))

       } catch (e : Exception) {
           ApiResult.Failure(Exception(e.message))
       }
    }

    override suspend fun getLORSALIXDetail(id: String): ApiResult<LORSALIXDetailModel> {
       return try {
           return responseToResult(dataSource.getLORSALIXDetail(id))

       } catch (e : Exception) {
           ApiResult.Failure(Exception(e.message))
       }
    }


    override suspend fun getVELVOVEXDetail(id: String): ApiResult<VELVOVEXDetailModel> {
       return try {
           return responseToResult(dataSource.getVELVOVEXDetail(id))

       } catch (e : Exception) {
           ApiResult.Failure(Exception(e.message))
       }
    }



    /**
     * The SP group is split across SPQC here and SPRES and SELLATO further down. Each of those has
     * its own list and detail call.
     */
    override suspend fun getSPQCList(id: String): ApiResult<List<SPQCListModel>> {
        return try {
            return responseToResult(dataSource.getSPQCList(id))

        } catch (e : Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }

    override suspend fun getSPQCDetail(id: String): ApiResult<SPQCDetailModel> {
       return try {
           return responseToResult(dataSource.getSPQCDetail(id))

       } catch (e : Exception) {
           ApiResult.Failure(Exception(e.message))
       }
    }

    /**
     * SPF follows the same list and detail pairing, with no request or add-start call in this
     * class.
     */
    override suspend fun getSPFList(id: String): ApiResult<List<SPFListModel>> {
        return try {
            return responseToResult(dataSource.getSPFList(id))

        } catch (e : Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }

    override suspend fun getSPFDetail(id: String): ApiResult<SPFDetailModel> {
        return try {
            return responseToResult(dataSource.getSPFDetail(id))

        } catch (e : Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }


    /**
     * STBQC and STTQC below have the same pair shape. Only the source method names and model types
     * differ.
     */
    override suspend fun getSTBQCList(id: String): ApiResult<List<STBQCListModel>> {
        return try {
            return responseToResult(dataSource.getSTBQCList(id))

        } catch (e : Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }

    override suspend fun getSTBQCDetail(id: String): ApiResult<STBQCDetailModel> {
       return try {
           return responseToResult(dataSource.getSTBQCDetail(id))

       } catch (e : Exception) {
           ApiResult.Failure(Exception(e.message))
       }
    }

    override suspend fun getSTTQCList(id: String): ApiResult<List<STTQCListModel>> {
        return try {
            return responseToResult(dataSource.getSTTQCList(id))

        } catch (e : Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }

    override suspend fun getSTTQCDetail(id: String): ApiResult<STTQCDetailModel> {
        return try {
            return responseToResult(dataSource.getSTTQCDetail(id))

        } catch (e : Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }

    /**
     * SHPQC list goes to a source method whose name matches, unlike the detail call below.
     */
    override suspend fun getSHPQCList(id: String): ApiResult<List<SHPQCListModel>> {
       return try {
           return responseToResult(dataSource.getSHPQCList(id))

       } catch (e : Exception) {
           ApiResult.Failure(Exception(e.message))
       }
    }

    override suspend fun getSHPQCDetail(id: String): ApiResult<SHPQCDetailModel> {
        return try {
            // The source method is named getSHPQCDetal and is called by that name, so any rename
            // must change both sides together.
            return responseToResult(dataSource.getSHPQCDetal(id))

        } catch (e : Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }

    /**
     * The GRADCER list and detail go straight through. Graduation requests use the PELBEDEX
     * methods instead.
     */
    override suspend fun getGRADCERList(id: String): ApiResult<List<GRADCERListModel>> {
     return try {
         return responseToResult(dataSource.getGRADCERList(id))

     } catch (e : Exception) {
         ApiResult.Failure(Exception(e.message))
     }
    }

    override suspend fun getGRADCERDetail(id: String): ApiResult<GRADCERDetailModel> {
       return try {
           return responseToResult(dataSource.getGRADCERDetail(id))

       } catch (e : Exception) {
           ApiResult.Failure(Exception(e.message))
       }
    }

    override suspend fun getPELBEDEXList(id: String): ApiResult<List<PELBEDEXListModel>> {
     return try {
         return responseToResult(dataSource.getPELBEDEXList(id))

     } catch (e : Exception) {
         ApiResult.Failure(Exception(e.message))
     }
    }

    override suspend fun getPELBEDEXDetail(id: String): ApiResult<PELBEDEXDetailModel> {
      return try {
          return responseToResult(dataSource.getPELBEDEXDetail(id))

      } catch (e : Exception) {
          ApiResult.Failure(Exception(e.message))
      }
    }

    /**
     * Returns a list of QualificationListModel, while getQualificationSK below returns a single
     * QualificationFile for an id string.
     */
    override suspend fun getQualification(id: String): ApiResult<List<QualificationListModel>> {
      return try {
          return responseToResult(dataSource.getQualification(id))

      } catch (e : Exception) {
          ApiResult.Failure(Exception(e.message))
      }
    }

    /**
     * The SPRES list and detail reuse the shared catch. A source error and a mapping error both
     * come back as the same Failure kind.
     */
    override suspend fun getSPRESList(id: String): ApiResult<List<SPRESListModel>> {
        return try {
            return responseToResult(dataSource.getSPRESList(id))

        } catch (e : Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }

    override suspend fun getSPRESDetail(id: String): ApiResult<SPRESDetailModel> {
        return try {
            return responseToResult(dataSource.getSPRESDetail(id))

        } catch (e : Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }

    override suspend fun getQualificationSK(id: String): ApiResult<QualificationFile> {
     return try {
         return responseToResult(dataSource.getQualificationSK(id))

     } catch (e : Exception) {
         ApiResult.Failure(Exception(e.message))
     }
    }

    /**
     * The symposium dissertation detail and list are separate from the plain symposium calls that
     * follow, with different model types.
     */
    override suspend fun getSymposiumDissertationDetail(id: String ): ApiResult<SymposiumDissertationDetailModel> {
       return try {
           return responseToResult(dataSource.getSymposiumDissertationDetail(id))

       } catch (e : Exception) {
           ApiResult.Failure(Exception(e.message))
       }
    }

    override suspend fun getSymposiumDissertationList(id: String): ApiResult<List<SymposiumDissertationListModel>> {
       return try {
           return responseToResult(dataSource.getSymposiumDissertationList(id))

       } catch (e : Exception) {
           ApiResult.Failure(Exception(e.message))
       }
    }

    override suspend fun getSymposiumDetail(id: String ): ApiResult<SymposiumDetailModel> {
     return try {
         return responseToResult(dataSource.getSymposiumDetail(id))

     } catch (e : Exception) {
         ApiResult.Failure(Exception(e.message))
     }
    }

    override suspend fun getSymposiumList(id: String): ApiResult<List<SymposiumListModel>> {
      return try {
          return responseToResult(dataSource.getSymposiumList(id))

      } catch (e : Exception) {
          ApiResult.Failure(Exception(e.message))
      }
    }

    /**
     * Reads the source's DRM student list. getEvmevoList below reads the DCS list, and both use
     * EvmevoListStudentModel as the element type.
     */
    override suspend fun getEvmevoListByLecturer(id: String): ApiResult<List<EvmevoListStudentModel>> {
      return try {
          return responseToResult(dataSource.getListEvmevoStudentDRM(id))

      } catch (e : Exception) {
          ApiResult.Failure(Exception(e.message))
      }
    }

    /**
     * The DCS detail goes with the DCS list behind getEvmevoList. getEvmevoDetailDRM goes with the
     * DRM list behind getEvmevoListByLecturer.
     */
    override suspend fun getEvmevoDetailDCS(id: String): ApiResult<EvmevoDetailStudentDCSModel> {
     return try {
         return responseToResult(dataSource.getDetailEvmevoStudentDCS(id))

     } catch (e : Exception){
         ApiResult.Failure(Exception(e.message))
     }
    }

    override suspend fun getEvmevoList(id: String): ApiResult<List<EvmevoListStudentModel>> {
     return try {
         return responseToResult(dataSource.getListEvmevoStudentDCS(id))

     } catch (e : Exception){
         ApiResult.Failure(Exception(e.message))
     }
    }

    override suspend fun getEvmevoDetailDRM(id: String): ApiResult<EvmevoDetailStudentDRMModel> {
      return try {
          return responseToResult(dataSource.getDetailEvmevoStudentDRM(id))

      } catch (e : Exception) {
          ApiResult.Failure(Exception(e.message))
      }
    }

    /**
     * Returns the whole milestone list for the id in one result. This layer does no paging or
     * filtering.
     */
    override suspend fun getListMilestone(id: String): ApiResult<List<Milestone>> {
     return try {
         return responseToResult(dataSource.getListMilestone(id))

     } catch (e : Exception) {
         ApiResult.Failure(Exception(e.message))
     }
    }

    /**
     * The id and the outline string go to the source unchanged and in that order. Nothing here
     * checks for empty strings.
     */
    override suspend fun getDetailOutline(id: String, outline: String): ApiResult<OutlineModel> {
     return try {
         return responseToResult(dataSource.getDetailOutline(id, outline))

     } catch (e : Exception) {
         ApiResult.Failure(Exception(e.message))
     }
    }

    /**
     * The elements are PromotorTeam from the student detail feature, not a milestone model.
     */
    override suspend fun getListExaminerTeam(id :String): ApiResult<List<PromotorTeam>> {
      return try {
          return responseToResult(dataSource.getListExaminerTeam(id))

      } catch (e : Exception) {
          ApiResult.Failure(Exception(e.message))
      }
    }

    /**
     * Send methods return ApiResult of Any, so a success carries no typed payload for callers to
     * rely on.
     */
    override suspend fun sendSOLMEDEXRequest(request: SOLMEDEXAddRequest): ApiResult<Any> {
      return try {
          return responseToResult(dataSource.sendSOLMEDEXRequest(request))

      } catch (e : Exception){
          ApiResult.Failure(Exception(e.message))
      }
    }

    /**
     * Takes the PELSATOAddRequest built by the caller and passes it through without changing it.
     */
    override suspend fun sendPELSATORequest(request: PELSATOAddRequest): ApiResult<Any> {
     return try {
         return responseToResult(dataSource.sendPELSATORequest(request))

     } catch (e : Exception){
         ApiResult.Failure(Exception(e.message))
     }
    }

    override suspend fun sendPELBEDEXRequest(request: PELBEDEXAddRequest): ApiResult<Any> {
     return try {
         // The submit path for PELBEDEX goes through the source method getPELBEDEXAddRequest. The
         // other send methods use send-named source calls.
         return responseToResult(dataSource.getPELBEDEXAddRequest(request))

     } catch (e : Exception){
         ApiResult.Failure(Exception(e.message))
     }
    }

    /**
     * This send takes OBRETIXAddRequestModel, while the other four sends take types ending in
     * AddRequest.
     */
    override suspend fun sendOBRETIXRequest(request: OBRETIXAddRequestModel): ApiResult<Any> {
     return try {
         return responseToResult(dataSource.sendOBRETIXRequest(request))

     } catch (e : Exception){
         ApiResult.Failure(Exception(e.message))
     }
    }

    /**
     * Forwards to the source method sendSELLATOAddRequest. The names differ, so search for both
     * when tracing this call.
     */
    override suspend fun sendSELLATORequest(request: SELLATOAddRequest): ApiResult<Any> {
     return try {
         return responseToResult(dataSource.sendSELLATOAddRequest(request))

     } catch (e : Exception){
         ApiResult.Failure(Exception(e.message))
     }
    }

    /**
     * The caller builds both the param map and the optional file part. Unlike getMilestoneStatus,
     * no RequestBody is made here, and a null part is passed on as null.
     */
    override suspend fun sendOutline(
            param: Map<String, RequestBody>,
            file : MultipartBody.Part?): ApiResult<Any> {
        return try {
            return responseToResult(dataSource.sendOutline(param, file))

        } catch (e : Exception){
            ApiResult.Failure(Exception(e.message))
        }
    }

    /**
     * PELSATO detail and list come after the send method but work the same way as the earlier
     * fetches.
     */
    override suspend fun getPELSATODetail(id: String): ApiResult<PELSATODetailModel> {
       return try {
           return responseToResult(dataSource.getPELSATODetail(id))

       } catch (e : Exception){
           ApiResult.Failure(Exception(e.message))
       }
    }

    override suspend fun getPELSATOList(id: String): ApiResult<List<PELSATOListModel>> {
     return try {
         return responseToResult(dataSource.getPELSATOList(id))

     } catch (e : Exception){
         ApiResult.Failure(Exception(e.message))
     }
    }

    /**
     * SOLMEDEX detail and list complete that group alongside getSOLMEDEXAddStart and
     * sendSOLMEDEXRequest.
     */
    override suspend fun getSOLMEDEXDetail(id: String): ApiResult<SOLMEDEXDetailModel> {
      return try {
          return responseToResult(dataSource.getSOLMEDEXDetail(id))

      } catch (e : Exception){
          ApiResult.Failure(Exception(e.message))
      }
    }

    override suspend fun getSOLMEDEXList(id: String): ApiResult<List<SOLMEDEXListModel>>  {
        return try {
            return responseToResult(dataSource.getSOLMEDEXList(id))

        } catch (e : Exception){
            ApiResult.Failure(Exception(e.message))
        }
    }

    override suspend fun getSELLATOAddStart(id: String): ApiResult<SELLATOAddStartModel> {
      return try {
          return responseToResult(dataSource.getSELLATOAddStart(id))

      } catch (e : Exception){
          ApiResult.Failure(Exception(e.message))
      }
    }

    /**
     * SELLATO detail and list complete its group with getSELLATOAddStart and sendSELLATORequest
     * above.
     */
    override suspend fun getSELLATODetail(id: String): ApiResult<SELLATODetailModel> {
      return try {
          return responseToResult(dataSource.getSELLATODetail(id))

      } catch (e : Exception){
          ApiResult.Failure(Exception(e.message))
      }
    }

    override suspend fun getSELLATOList(id: String): ApiResult<List<SELLATOListModel>> {
     return try {
         return responseToResult(dataSource.getSELLATOList(id))

     } catch (e : Exception){
         ApiResult.Failure(Exception(e.message))
     }
    }

    override suspend fun getOBRETIXAddStart(id: String): ApiResult<OBRETIXAddStartModel> {
        return try {
            return responseToResult(dataSource.getOBRETIXAddStart(id))

        } catch (e : Exception){
            ApiResult.Failure(Exception(e.message))
        }
    }

    /**
     * OBRETIX detail and list complete its group with getOBRETIXAddStart and sendOBRETIXRequest.
     */
    override suspend fun getOBRETIXDetail(id: String): ApiResult<OBRETIXDetailModel> {
     return try {
         return responseToResult(dataSource.getOBRETIXDetail(id))

     } catch (e : Exception){
         ApiResult.Failure(Exception(e.message))
     }
    }

    override suspend fun getOBRETIXList(id: String): ApiResult<List<OBRETIXListModel>> {
      return try {
          return responseToResult(dataSource.getOBRETIXList(id))

      } catch (e : Exception){
          ApiResult.Failure(Exception(e.message))
      }
    }

    /**
     * Uploads a file for a session code and returns the server's answer as a String result. param
     * is treated as a file system path and requestCode as the SessionID field value.
     */
    override suspend fun getMilestoneStatus(param: String, requestCode: String): ApiResult<String> {
        try {
            // Each call makes a new map for the text fields, so nothing carries over between
            // uploads. Only SessionID is put in it.
            val params: HashMap<String, RequestBody> = HashMap()
            // File only wraps the path, and nothing here checks that the file exists. A missing
            // file shows up only if toFileRequestBody or the source call throws, and then as a
            // Failure from the catch.
            val fileUpload = File(param)

            params["SessionID"] = requestCode.toRequestBody()
            // The part is named File and keeps only the last path segment as its file name. For
            // the path /storage/emulated/0/Download/scan.pdf, the name sent is scan.pdf.
            val filePart: MultipartBody.Part = MultipartBody.Part.createFormData(
                "File", fileUpload.name, fileUpload.toFileRequestBody()
            )

            // The text map and the file part go to the source in one call. The raw response is
            // kept in getIndex before mapping.
            val getIndex =   dataSource.getRequestCodeFile(params, filePart)

            // Mapping happens inside the try, so a throw from responseToResult also ends in the
            // catch below.
            return responseToResult(getIndex)

        } catch (e : Exception){
            // Here the try is a statement rather than an expression, so each branch returns on its
            // own. The catch still keeps only the message, like the other methods.
            return ApiResult.Failure(Exception(e.message))
        }
    }

    override suspend fun cancelRequest(nim: String, id: String) = downloadFile(nim, id)

    // Queues the file through the system download manager into the public Downloads folder
    override suspend fun downloadFile(id: String, file: String) {
        // The id is added directly after this base, which ends in a slash. An id of 42 gives the
        // base followed by 42, and no encoding is applied here.
        val downloadUrl = "https://dissertationapi.example/api/file/"
        val url = downloadUrl + id

        try {
            // The Request constructor accepts only http and https URIs. Any throw from it, from
            // the header or from the enqueue lands in the catch below.
            val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(url))

            // The Authorization value is read from Hawk under the key token on every call, so the
            // next download uses whatever token is stored at that moment. If nothing is stored,
            // the default is null.
            request.addRequestHeader("Authorization", Hawk.get("token", null))

            // Both Wi-Fi and mobile networks are allowed, so the download does not wait for Wi-Fi.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            // The notification shows while the download runs and stays after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The file argument is used only in the destination path. With file report.pdf, the
            // download goes to Downloads/Campus Dissertation/report.pdf in shared storage. The id
            // returned by enqueue is not kept, so nothing here can later query or cancel the
            // download.
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, ("/Campus Dissertation/$file")
            )

            (this.downloadManager as DownloadManager).enqueue(request)
        } catch (e : Exception) {
           // Unlike the other methods, this returns no Failure: the failure is logged, so the
           // callers' coroutines go on. This includes the failure when downloadManager is null or
           // is not a DownloadManager, since the cast above throws inside this try.
           e.printStackTrace()
        }

    }


}
