package au.gov.garvolia.helper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import org.dwfa.ace.api.AbstractHelper;
import org.dwfa.ace.api.I_DescriptionPart;
import org.dwfa.ace.api.I_DescriptionTuple;
import org.dwfa.ace.api.I_DescriptionVersioned;
import org.dwfa.ace.api.I_GetConceptData;
import org.dwfa.cement.ArchitectonicAuxiliary;
import org.dwfa.tapi.TerminologyRuntimeException;

/**
 * Provides utility methods for Description concepts.<br/>
 * 
 * Note: the {@link #DescriptionHelper()} constructor localizes the FSN and preferred term
 * description types.
 * 
 * @see AbstractHelper
 * @see DescriptionHelperBuilder
 * 
 */
public class DescriptionHelper extends AbstractHelper {
    
    private static final Logger log = Logger.getLogger(DescriptionHelper.class.getName());
    
    private int fsnTypeId;
    
    private int ptTypeId;
    
    /**
     * The type nids are looked up once here; a failed lookup makes construction throw
     * TerminologyRuntimeException.
     */
    public DescriptionHelper() {
        try {
            fsnTypeId = ArchitectonicAuxiliary.Concept.FULLY_SPECIFIED_DESCRIPTION_TYPE.localize().getNid();
            ptTypeId = ArchitectonicAuxiliary.Concept.PREFERRED_DESCRIPTION_TYPE.localize().getNid();
        } catch (Exception e) {
            throw new TerminologyRuntimeException(e);
        }
    }
    
    /**
     * Gets the I_DescriptionTuples contained within the I_DescriptionVersioned element.<br/>
     * 
     * This should return only the newest version of each element otherwise the list would contain
     * all versions of all descriptions.
     * @param concept
     * @return a List of I_DescriptionTuples
     * @throws Exception
     */
    public List<I_DescriptionTuple> getDescriptionTuples(I_GetConceptData concept) throws Exception {
        // For each description, the newest tuple that passes the type and view filters is chosen
        // first, and only then is its status checked. An inactive newest tuple therefore drops the
        // description rather than falling back to an older one.
        List<I_DescriptionTuple> descriptiontuples = new ArrayList<I_DescriptionTuple>();
        for (I_DescriptionVersioned desc : concept.getDescriptions()) {
            I_DescriptionTuple latestTuple = null;
            for (I_DescriptionTuple tuple : desc.getTuples()) {
                if (isAllowedType(tuple.getTypeId()) && isAllowedView(tuple.getVersion(), tuple.getPathId()) &&
                    (latestTuple == null || tuple.getVersion() >= latestTuple.getVersion()))
                {
                    latestTuple = tuple;
                }
            }
            if (latestTuple != null && isAllowedStatus(latestTuple.getStatusId())) {
                descriptiontuples.add(latestTuple);
            }
        }
        return descriptiontuples;
    }
    
    /**
     * A concept is expected to have at most one current and active FSN term; if more are found,
     * a warning is logged and one of them is returned.
     * @param concept
     * @return String value of the FSN, or a message naming the concept's first UUID if none found.
     */
    public String getFullySpecifiedName(I_GetConceptData concept) {
        // The result is a HashSet, so when there are several FSNs the one returned is arbitrary.
        Set<String> fsnTerms = getTerms(concept, fsnTypeId);
        switch (fsnTerms.size()) {
        case 0 :
            try {
                // Throws IndexOutOfBoundsException if the concept has no UUIDs.
                return "no valid FSN description available for " + concept.getUids().get(0);
            } catch (IOException e) {
                throw new TerminologyRuntimeException(e);
            }
        case 1 :
            return fsnTerms.iterator().next();
        default:
            log.warning("More than one valid FSN term found for concept: " + fsnTerms.toString());
            return fsnTerms.iterator().next();
        }
    }
    
    /**
     * Note: Duplicate terms with the same type Id will be lost!
     * 
     * @param concept
     * @param typeId
     * @return Set of description terms of the given Id or an empty Set if not found
     */
    public Set<String> getTerms(I_GetConceptData concept, int typeId) {
        Set<String> terms = new HashSet<String>();
        try {
            for (I_DescriptionVersioned desc : concept.getDescriptions()) {
                // get the latest version
                I_DescriptionPart latestDesc = null;
                for (I_DescriptionPart part : desc.getVersions()) {
                    // The version is compared before the view, so a newer part outside the view
                    // never replaces a chosen part, but a later older in-view part can't either.
                    // Example: with parts at 3 (out of view), 1 and 2 in that order, the result is
                    // part 1.
                    if (latestDesc == null || part.getVersion() > latestDesc.getVersion()) {
                        if (isAllowedView(part.getVersion(), part.getPathId())) {
                            latestDesc = part;
                        }
                    }
                }
                // add the description if it is active and of the correct type
                if (latestDesc != null && latestDesc.getTypeId() == typeId && isAllowedStatus(latestDesc.getStatusId())) {
                    terms.add(latestDesc.getText());
                }
            }
            return terms;
        } catch (Exception e) {
            throw new TerminologyRuntimeException(e);
        }
    }

    /**
     * @param concept
     * @return the preferred australian dialect term, if present.
     */
    public String getAustralianDialectPreferredTerm(I_GetConceptData concept) {
        Set<String> terms = getTerms(concept, ptTypeId);
        // getTerms never returns null; with several preferred terms the one returned is arbitrary.
        return terms == null || terms.isEmpty() ? null : terms.iterator().next();
    }
}
